/*
 * Builds the unit allocation screen for one scenario section and sends the chosen formation.
 * loadCorpsData reads the section's capacity and each type's unit size, gives every type an
 * ItemStack in the deployment inventory, and sets each seek bar and input limit to how many units
 * fit. refreshPreview later recomputes the capacity left from the deployment counts and then every
 * limit, so the parallel arrays, deployment and remainingCapacity must stay in step. Network
 * replies arrive through handle, and only messages with arg1 113 are acted on; a successful send
 * result updates the status bundle and closes the screen.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.data.table.SoldierConfigEntry;
import com.evnomex.model.Account;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.StatusBundle;
import com.evnomex.gameview.MaxValueTextWatcher;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;

import app.core2.Services;

import java.util.ArrayList;

/**
 * Lets the player split a section's capacity across four unit types. It is registered for network
 * messages from onCreate until a successful send, Back or destroy.
 */
public class TranscriptSelectCorpsActivity extends GameBaseActivity implements MessageHandler {
    ImageView mainIcon;
    
    private MaxValueTextWatcher	sliderFirst;
    private MaxValueTextWatcher	sliderSecond;
    private MaxValueTextWatcher	sliderThird;
    private MaxValueTextWatcher sliderFourth;

    private TextView remainingText;

    int chapterIndex = 1;
    int sectionIndex = 1;
    Inventory deployment = new Inventory();
    BattleFormation battleAction = BattleFormation.BA_NONE;
    boolean sending = false;
    
    /**
     * Index i in this and the following arrays (name strings, input and seek bar ids, type
     * indexes, unit sizes, watchers and limits) always refers to the same unit type, so all of
     * them must keep four entries in the same order.
     */
    private final int[] countTextIds = new int[]{
        R.id.TextInfantry,
        R.id.TextLancer,
        R.id.TextCatapult,
        R.id.TextUboat
    };
    private final int[] corpsNameIds = new int[]{
        R.string.Infantry,
        R.string.Lancer,
        R.string.Catapult,
        R.string.UBoat
    };
    final int[] inputIds = new int[]{
        R.id.eInfantry,
        R.id.eLancer,
        R.id.eCatapult,
        R.id.eUBoat
    };
    final int[] seekBarIds = new int[]{
        R.id.seekInfantry,
        R.id.seekLancer,
        R.id.seekCatapult,
        R.id.seekUBoat
    };
    /**
     * Each value is both the key into the forces branch stats table and the ItemStack type in
     * deployment.
     */
    final int[] corpsTypeIndexes = new int[]{
        0, 1, 2, 3
    };
    
    /**
     * Units per formation for each type; it stays 1 when the stats table has no entry, so capacity
     * divided by it is then the full capacity.
     */
    private int[] corpsCounts = new int[]{ 1, 1, 1, 1 };
    /**
     * The initializer copies the four watcher fields while they are still null, so the entries
     * only become usable once loadCorpsData assigns them; updateSeekBarMax calls setMaxValue on
     * them and must not run earlier.
     */
    private MaxValueTextWatcher[] inputWatchers = new MaxValueTextWatcher[]{
            sliderFirst, sliderSecond, sliderThird, sliderFourth
    };
    /**
     * Upper bound for each type's slider and input, rebuilt by loadCorpsData and updateSeekBarMax.
     */
    private int[] maxCounts = new int[]{ 0, 0, 0, 0 };
    /**
     * Replaced by the section's capacity in loadCorpsData; remainingCapacity stays 0 until
     * recalculateRemaining runs.
     */
    private int totalCapacity = 10000;
    private int remainingCapacity = 0;
    
    /**
     * The network dialog is dismissed for every reply. Only an OK code counts as success and
     * returns true; an error code shows its dialog and a null reply does nothing more, both
     * returning false.
     */
    private boolean onSendResult(ErrorResponse resp)
    {
    	boolean handled = false;
        this.dismissNetDialog();
        if ((null != resp) && (ResultCode.OK == resp.getErrCode()))
        {
            GameContext.getInstance().refreshStatus();
            StatusBundle sb = GameContext.getInstance().getStatusBundle();
            // One use is taken from the limit, for example 3 becomes 2, and the timestamp is set
            // to the current time in milliseconds.
            sb.setLimit(sb.limit - 1);
            sb.setTimestamp(System.currentTimeMillis());
            AppConfig.currentBattle = null;

            ((MainActivity) Services.host).postMessage(9, 4107, 0, null, null);
            // Unregisters before closing; the screen returns RESULT_CANCELED even after a
            // successful send.
            GameRequests.removeListener(this);
            this.setResult(Activity.RESULT_CANCELED, null);
            this.finish();
            handled = true;
        }
        else if(null != resp)
        {
            showErrorCodeDialog(resp.getErrCode().getNumber());
        }
    	return handled;
    }
    
    /**
     * Needs chapterIndex and sectionIndex from the intent. Example: capacity 100 and unit sizes 1,
     * 2, 5 and 10 with an empty deployment give limits 100, 50, 20 and 10; a type whose ItemStack
     * already exists gets its current count added to its limit.
     */
    protected void loadCorpsData()
    {
    	ButtonClickListener section = ConfigTables.getInstance().getScenarioDesc(false).getUnitByIdAndLevel(this.chapterIndex,this.sectionIndex);
        if (section != null)
        {
            this.totalCapacity = section.capacity;
            // remainingText is only found here, so recalculateRemaining depends on this method
            // having found the section.
            this.remainingText = (TextView)this.findViewById(R.id.TextSurplusPrompt);
            this.remainingText.setText(this.getString(R.string.SurplusPrompt) + totalCapacity);
            for(int i = 0; i < corpsTypeIndexes.length; ++i)
            {
            	SoldierConfigEntry rate = ConfigTables.getInstance().getForcesBranchStats(false).get(corpsTypeIndexes[i]);
            	if (rate != null)
                {
                    //获取军队编制值
                    corpsCounts[i] = rate.count;
                }
                ((TextView)this.findViewById(countTextIds[i])).setText(
                    String.format(this.getString(R.string.CorpsFormat),
                        this.getString(corpsNameIds[i]), corpsCounts[i])
                );
            }
            // One listener instance serves all four seek bars.
            OnSeekBarChangeListener seekBarAction = new CorpsSeekBarListener(this);
            
            //初始化seekbar信息(滑块最多能移动的格子数)
            int maxCorpsCount = 0;
            for(int i = 0; i < corpsTypeIndexes.length; ++i)
            {
            	// Integer division drops the remainder: capacity 100 with unit size 3 allows 33.
            	maxCorpsCount = totalCapacity / corpsCounts[i];
                ItemStack deployItem = deployment.findItem(corpsTypeIndexes[i]);
                if (deployItem == null)
                {
                	maxCounts[i] = maxCorpsCount;
                    ItemStack item = new ItemStack();
                    item.type = corpsTypeIndexes[i];
                    deployment.addItem(item);
                }
                else
                {
                	maxCounts[i] = maxCorpsCount + deployItem.count;
                }
                SeekBar seek = (SeekBar)this.findViewById(seekBarIds[i]);
                seek.setMax(maxCounts[i]);
                seek.setOnSeekBarChangeListener(seekBarAction);
            }
            
            //actions for input
            for(int i = 0; i < corpsTypeIndexes.length; ++i)
            {
            	final EditText input = (EditText)this.findViewById(inputIds[i]);
            	// Each input gets its own watcher holding its starting limit and its index i, and
            	// the same object is kept in inputWatchers so later limits can be pushed to it.
            	inputWatchers[i] = new CorpsCountInputAction(this, input, maxCounts[i], i);
                input.addTextChangedListener(inputWatchers[i]);
            }
            
        	final Account acc = GameContext.getInstance().getAccount();
        	
        	OnClickListener clickAction = new CorpsIconClickListener(this);

            // The list is raw, so each element is cast to HeroRecord; a null list skips the hero
            // section.
            final ArrayList heroList = acc.heroes;
            ImageView left = (ImageView)this.findViewById(R.id.uboatpic);
            ImageView right = (ImageView)this.findViewById(R.id.lahalapic);
            ImageView third = (ImageView)this.findViewById(R.id.lancerpic);
            ImageView first = (ImageView)this.findViewById(R.id.infantrypic);
            ImageView fourth = (ImageView)this.findViewById(R.id.catapultpic);
            if(null != heroList)
            {
                // Only heroes with level above zero get an icon, the shared click listener and a
                // label view: type 2 uses uboatpic, 3 lancerpic, 1 infantrypic, 4 lahalapic and 5
                // catapultpic. Other type ids change no view.
                for (int ii = 0; ii < heroList.size(); ++ii)
                {
                	HeroRecord hero1 = (HeroRecord)heroList.get(ii);
                	TextView text = null;
                    if(2 == hero1.typeId)
                    {
                        if (hero1.level > 0)
                        {                    
                            left.setBackgroundResource( R.drawable.lightlancer);    
                            left.setOnClickListener(clickAction);                            
                            text = (TextView)this.findViewById(R.id.uboatdrawableID);
                        }
                    }
                    else if(3 == hero1.typeId)
                    {
                        if (hero1.level > 0)
                        {                            
                            third.setBackgroundResource( R.drawable.elitelancer);    
                            third.setOnClickListener(clickAction);                                               
                            text = (TextView)this.findViewById(R.id.lancerdrawableID);
                        }               
                    }
                    else if(1 == hero1.typeId)
                    {
                        if (hero1.level > 0)
                        {
                        	first.setBackgroundResource( R.drawable.lightinfantry);      
                            first.setOnClickListener(clickAction);  
                            text = (TextView)this.findViewById(R.id.infantrydrawableID);
                        }            
                    }
                    else if(4 == hero1.typeId)
                    {                        
                        if (hero1.level > 0)
                        {  
                        	right.setBackgroundResource( R.drawable.lightcart); 
                            right.setOnClickListener(clickAction); 
                            text = (TextView)this.findViewById(R.id.lahaladrawableID);                           
                        }
                    }
                    else if(5 == hero1.typeId)
                    {
                    	if (hero1.level > 0)
                    	{
                            fourth.setBackgroundResource( R.drawable.eliteinfantry);    
                            fourth.setOnClickListener(clickAction);  
                            text = (TextView)this.findViewById(R.id.catapultdrawableID);                          
                        }
                    }
                    
                    // Levels 1, 2 and 3 select the captain, major general and general names; any
                    // other level leaves the label as it is.
                    switch(hero1.level)
                    {
                    	case 1:
                    		text.setText(R.string.name_captain);
                    		break;
                    	case 2:
                    		text.setText(R.string.name_majorgeneral);
                    		break;
                    	case 3:
                    		text.setText(R.string.name_general);
                    		break;
                    }
                }
            }
            
            final Button conform = (Button)this.findViewById(R.id.BtnConform);
        	OnClickListener confirmAction = new ConfirmCorpsClickListener(this);
        	conform.setOnClickListener(confirmAction);
        }
    }
    
    /**
     * Only messages with arg1 113 are handled: 61446 may show a warning, 61441 with a nonzero arg2
     * asks for a heartbeat confirmation, and 61442 carries the send result in msg.obj. Anything
     * else returns false.
     */
    @Override
	public boolean handle(Message msg) {
		switch (msg.what) {
        case 61446:
            if (113 == msg.arg1)
            {
                return showWarningIfTop();
            }
            break;
        case 61441:
            if ((msg.arg2 != 0) && (113 == msg.arg1)) { 
            	return showHeartbeatConfirm();
            }
        	break;
        case 61442:
            if (113 == msg.arg1)
            {
                return onSendResult((ErrorResponse)msg.obj);
            }
            break;
        }
        return false;
	}
    
    /**
     * Sums unit size times count over the four types and subtracts it from the total. Example:
     * sizes 1, 2, 5 and 10 with counts 10, 5, 2 and 1 use 40 of 100, leaving 60; the result is not
     * clamped and goes below zero if counts exceed capacity.
     */
    public void recalculateRemaining()
    {
        int used = 0;
        for(int i = 0; i < corpsTypeIndexes.length; ++i)
        {
            ItemStack item = deployment.findItem(corpsTypeIndexes[i]);
        	if (null != item)
        	{
                used += corpsCounts[i] * item.count;
        	}
        }
        this.remainingCapacity = totalCapacity - used;
        this.remainingText.setText(this.getString(R.string.SurplusPrompt) + this.remainingCapacity);
    }
    
    /**
     * A count changed (its seek bar moved or its number typed): the capacity left after it, then
     * each seek bar's maximum from that.
     */
    public void refreshPreview()
    {
        // Remaining capacity must be fresh before updateSeekBarMax divides it.
        recalculateRemaining();
        updateSeekBarMax();
    }

    /**
     * Each type's limit is what fits in the remaining capacity plus its own current count, so a
     * slider can keep its value and grow into the free space. Example: remaining 60, unit size 5
     * and current count 2 give a limit of 14. A type missing from deployment gets a new ItemStack.
     */
    public void updateSeekBarMax()
    {
    	for(int i = 0; i < corpsTypeIndexes.length; ++i)
    	{
    		int maxCorpsCount = remainingCapacity / corpsCounts[i];
            ItemStack sItem = deployment.findItem(corpsTypeIndexes[i]);
            if(sItem == null)
            {
            	maxCounts[i] = maxCorpsCount;
                ItemStack newItem = new ItemStack();
                newItem.type = corpsTypeIndexes[i];
                deployment.addItem(newItem);
            }
            else
            {
            	maxCounts[i] = maxCorpsCount + sItem.count;
            }
        	SeekBar seek = (SeekBar)this.findViewById(seekBarIds[i]);
            seek.setMax(maxCounts[i]);
            inputWatchers[i].setMaxValue(maxCounts[i]);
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
			setContentView(R.layout.transcriptselectcorps_main);
	        ((Button)findViewById(R.id.HelpBtn)).setOnClickListener(new SelectCorpsHelpClickListener(this));
	        ((Button)findViewById(R.id.CancelBtn)).setOnClickListener(new SelectCorpsCancelClickListener(this));
	        
            // Extras are read before loadCorpsData, which looks up the section by them; missing
            // extras default to 1.
            final Intent startIntent = getIntent();
            this.chapterIndex = startIntent.getIntExtra("chapter",1);
            this.sectionIndex = startIntent.getIntExtra("section",1);
	
	        this.loadCorpsData();
	        // Registered only after the screen is built and only when AppConfig.started is true.
	        GameRequests.addListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch(keyCode)
		{
	        case KeyEvent.KEYCODE_BACK:
	        {
	        	// Back unregisters, closes with RESULT_CANCELED and still passes the key to super.
	        	GameRequests.removeListener(this);
	            setResult(Activity.RESULT_CANCELED, null);
	        	this.finish();
	            break;
	        }
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy()
	{
		// Removal also runs here after a successful send or Back has already removed the listener.
		GameRequests.removeListener(this);
		super.onDestroy();
	}

	/**
	 * Set while a typed count moves its slider, so the slider listener does not write the value
	 * back into the input it came from.
	 */
	boolean ignoreChange = false;
}
