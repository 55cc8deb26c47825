/*
 * Lets the player pick amounts of five resources to send from the town to a target read from the
 * launching intent. loadTransportData takes the town's current amounts from the generateres task,
 * uses each as both its slider maximum and its input limit, and shows the route text and the total
 * carrying capacity. handle passes on messages with arg1 53, and a send result with arg2 of 0
 * subtracts the resources bundle from the generateres task and returns it to the caller as the
 * transportres extra with RESULT_OK; any other result shows an error dialog.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.GoodsCarryTable;
import com.evnomex.data.table.CarryCapRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.service.StatAggregatorTask;

import app.geom.IntMap;

//转送资源窗口
public class TransportResActivity extends GameBaseActivity implements MessageHandler {
    /**
     * The bundle a successful send subtracts from the generateres task and returns to the caller.
     */
    ResourceBundle resources = new ResourceBundle();  //存放资源

    long targetId = 0;
    /**
     * Replaced in onCreate by the serialized targetpos extra; only its x and y are read, cast to
     * int, for the route text.
     */
    private IntMap targetPos = new IntMap();

    private String targetName = "";
    private int targetType = 0;
    /**
     * Town population times the carry capacity of table row 1; stays 0 when the carry table is
     * absent.
     */
    int totalCost = 0;
    
    /**
     * Each amount is the town's stock at load time after an int cast, used as the matching slider
     * maximum and input limit.
     */
    private int firstResAmount = 0;  //木头
    private int secondResAmount = 0; //石料
    private int thirdResAmount = 0;  //铁器
    private int fourthResAmount = 0; //食物
    private int fifthResAmount = 0;  //铜币
    
    boolean sending = false;
    
    /**
     * Runs after onCreate has read the target name and position, which the route text formats.
     * Every amount is cast to int before it becomes a maximum, a label and a limit.
     */
    protected void loadTransportData()
    {
        //资源信息填充
        final Town town = GameContext.getInstance().getTown();
        // One listener instance serves all five seek bars.
        OnSeekBarChangeListener seekBarAction = new TransportSeekBarListener(this);
        //得到城镇当前的实时资源量
        StatAggregatorTask tsk = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
        ResourceBundle cap = new ResourceBundle();
        // The town's amounts are filled into the new cap bundle by copyEffects; cap.population is
        // used below for the carrying capacity.
        tsk.copyEffects(cap);
        
        //调整各seekbar的滑动范围
        SeekBar seekbar1 = (SeekBar)this.findViewById(R.id.chuyun_mul_wood_seek);
        seekbar1.setMax((int)cap.wood);
        seekbar1.setOnSeekBarChangeListener(seekBarAction);
        ((TextView)this.findViewById(R.id.TransPortWoodNum)).setText(Integer.toString((int)cap.wood));
        firstResAmount = (int)cap.wood;
        
        SeekBar seekbar2 = (SeekBar)this.findViewById(R.id.chuyun_mul_stone_seek);
        seekbar2.setMax((int)cap.stone);
        seekbar2.setOnSeekBarChangeListener(seekBarAction);
        ((TextView)this.findViewById(R.id.TransPortStoneNum)).setText(Integer.toString((int)cap.stone));
        secondResAmount = (int)cap.stone;
        
        SeekBar seekbar3 = (SeekBar)this.findViewById(R.id.chuyun_mul_iron_seek);
        seekbar3.setMax((int)cap.iron);
        seekbar3.setOnSeekBarChangeListener(seekBarAction);
        ((TextView)this.findViewById(R.id.TransPortIronNum)).setText(Integer.toString((int)cap.iron));
        thirdResAmount = (int)cap.iron;
                
        SeekBar seekbar4 = (SeekBar)this.findViewById(R.id.chuyun_mul_food_seek);
        seekbar4.setMax((int)cap.food);
        seekbar4.setOnSeekBarChangeListener(seekBarAction);
        ((TextView)this.findViewById(R.id.TransPortFoodNum)).setText(Integer.toString((int)cap.food));
        fourthResAmount = (int)cap.food;
        
        SeekBar seekbar5 = (SeekBar)this.findViewById(R.id.chuyun_mul_copper_seek);
        seekbar5.setMax((int)cap.copper);
        seekbar5.setOnSeekBarChangeListener(seekBarAction);
        ((TextView)this.findViewById(R.id.TransPortRupeeNum)).setText(Integer.toString((int)cap.copper));
        fifthResAmount = (int)cap.copper;
        
        
        // The route reads "town title (x,y)" and "target name (x,y)", both inserted into the
        // transportFrom format.
        String text = String.format(this.getString(R.string.transportFrom),
        		town.title + "(" + (int)town.ids.x + "," + (int)town.ids.y + ")",
                this.targetName + "(" + (int)this.targetPos.x + "," + (int)this.targetPos.y + ")"   
        );
        final TextView name = (TextView)this.findViewById(R.id.TransportFromText );
        name.setText(  text);
        
        
        //计算总运载量
        TextView txt = (TextView)this.findViewById(R.id.TransPortTotalCpaciaty);
                   
        final String formedText = this.getString(R.string.TransPortTotalCpaciaty);			

        ConfigTables cfg = ConfigTables.getInstance();
        GoodsCarryTable resConfig = cfg.getGoodsCarryCap(false);
        // Row 1 is looked up only when the table exists; when the table is missing, totalCost and
        // its label keep their previous values.
        CarryCapRow subRate = null != resConfig ? resConfig.get(1) : null;
        if (null != resConfig)
        {
        	// Example: population 50 and a row capacity of 20 give a total of 1000, shown after
        	// the TransPortTotalCpaciaty label.
        	totalCost = (int)cap.population * subRate.capacity;
        	txt.setText(formedText + this.totalCost);
        }
  
        //设置各文本框的Textwatch,便于观察值
        final EditText wood = (EditText)this.findViewById(R.id.chuyun_mul_wood_edit);
        // One variable is reused, but each field gets its own watcher object carrying its
        // resource's amount as the limit.
        TextWatcher inputWatchers = new WoodInputAction(this, wood, firstResAmount);
        wood.addTextChangedListener(inputWatchers);
        
        final EditText stone = (EditText)this.findViewById(R.id.chuyun_mul_stone_edit);
        inputWatchers = new StoneInputAction(this, stone, secondResAmount);
        stone.addTextChangedListener(inputWatchers);
        
        final EditText iron = (EditText)this.findViewById(R.id.chuyun_mul_iron_edit);
        inputWatchers = new IronInputAction(this, iron, thirdResAmount);
        iron.addTextChangedListener(inputWatchers);

        final EditText food = (EditText)this.findViewById(R.id.chuyun_mul_food_edit);
        inputWatchers = new FoodInputAction(this, food, fourthResAmount);
        food.addTextChangedListener(inputWatchers);
        
        final EditText rupee = (EditText)this.findViewById(R.id.chuyun_mul_copper_edit);
        inputWatchers = new CopperInputAction(this, rupee, fifthResAmount);
        rupee.addTextChangedListener(inputWatchers);
    }
    
    /**
     * Only messages with arg1 53 are handled: 61446 may show a warning, 61441 with a nonzero arg2
     * asks for a heartbeat confirmation, and 61442 passes msg.obj and arg2 to onTransportResult.
     */
    @Override
	public boolean handle(Message msg) {
		switch (msg.what) {
        case 61446:
            if (53 == msg.arg1)
            {
                return this.showWarningIfTop();
            }
            break;
        case 61441:
            if ((msg.arg2 != 0) && (53 == msg.arg1)) {
            	return showHeartbeatConfirm();
            }
            break;
        case 61442:
            if (53 == msg.arg1)
            {
            	return this.onTransportResult((ErrorResponse)msg.obj, msg.arg2);
            }
            break;
		}
		return false;
	}

    /**
     * Success needs both a reply and a where of 0, where being the message's arg2; otherwise where
     * is shown as the error code, including 0 when the reply is null. It always returns true, and
     * the network dialog is dismissed first in both cases.
     */
    protected boolean onTransportResult(ErrorResponse resp, int where)
    {
        this.dismissNetDialog();
        if ((null != resp) && (0 == where))
        {
        	//城镇资源运送成功,需要处理的资源
        	final StatAggregatorTask task = 
        			(StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");        	
        	// The sent amounts are removed from the task before the same bundle is put in the
        	// result intent.
        	task.removeEffect(this.resources);
        	final Intent resultIntent = new Intent();
            resultIntent.putExtra("transportres", this.resources );
            this.setResult(Activity.RESULT_OK, resultIntent);            
            GameRequests.removeListener(this);
            this.finish();
        }else
        {
        	showErrorCodeDialog(where);
        }
        return true;
    }

	
	/**
	 * Every result code is ignored; the switch has only a default that returns, and super is not
	 * called.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    switch(resultCode)
	    {
		    default:
		    	return;
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		if (false == AppConfig.started) {
			finish();
		}
		else {
			setContentView(R.layout.transportres_main);
			
	        // 获取要转送去的地点
	        final Intent startIntent = getIntent();
	        // Extras are read before loadTransportData, which formats targetName and targetPos;
	        // the id and the type default to 0.
	        this.targetId = startIntent.getLongExtra("targetid", 0);
	        this.targetName = startIntent.getStringExtra("targetname");
	        this.targetPos = (IntMap) startIntent.getSerializableExtra("targetpos");
	        this.targetType = startIntent.getIntExtra("targettype", 0);
	        
	        ((Button)findViewById(R.id.HelpBtn)).setOnClickListener(new TransportHelpClickListener(this));
	        ((Button)findViewById(R.id.CancelBtn)).setOnClickListener(new TransportCancelClickListener(this));
	        final Button conform = (Button)this.findViewById(R.id.BtnConform);
	        OnClickListener confirmClick = new TransportConfirmClickListener(this);
	    	conform.setOnClickListener(confirmClick);
	        
	
	        loadTransportData();    // 初始化资源数据信息
	        // The listener is added only after the screen is built and only when AppConfig.started
	        // is true.
	        GameRequests.addListener(this);
	    }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch(keyCode)
		{
	        case KeyEvent.KEYCODE_BACK:
	        	// Back sets RESULT_CANCELED and unregisters, but does not call finish here; the
	        	// key then goes on to super.onKeyDown.
	        	setResult(Activity.RESULT_CANCELED, null);
	        	GameRequests.removeListener(this);
	            break;
		}
		return super.onKeyDown(keyCode, event);
	}
	

	/**
	 * Set while a typed amount moves its slider, so the slider listener does not write the value
	 * back into the input it came from.
	 */
	boolean ignoreChange = false;
}
