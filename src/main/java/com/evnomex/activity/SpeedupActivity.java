/*
 * Shows a countdown for one running job, either a troop training entry, a tech or tactical-deploy
 * upgrade, or a building upgrade, chosen by the speedupType extra. It also lists speed-up schemes
 * and asks the server to shorten the job when a scheme is paid for in gold. onCreate reads the
 * extras and current gold; initViews finds the job and its target id and fills the list; then the
 * screen registers for network messages and starts a repeating "speedup" task. A scheme click
 * checks gold and sends the request, and handle routes the reply to onSpeedupResponse. That method
 * deducts the gold, writes the new times into the shared queue manager and closes with RESULT_OK.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import app.core2.Services;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.FloatRow;
import com.evnomex.data.table.FloatTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Troop;
import com.evnomex.model.TroopQueue;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ResultMessage;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

public class SpeedupActivity extends GameBaseActivity implements Refreshable,MessageHandler

{
	/**
	 * Intent extra keys: speedupIdKey carries the job kind, typeIndexKey the queue index for kinds
	 * 1 to 3, and buildingIdKey the building for kind 4.
	 */
	private String speedupIdKey = "speedupID";
	
	private String buildingIdKey = "speedupBuildingID";
	
	private String typeIndexKey = "speedupTypeIndex";
	
	//1训练     2科技   3阵法    4建筑
    int speedupType;
	
	/**
	 * Set only for kind 4, where it selects the building upgrade in findUpgrade, both in initViews
	 * and after a successful reply.
	 */
	private long buildingId;
	
	/**
	 * Id sent with the speed-up request: for training the queued troop's unit id from
	 * getQueueEndTime, for upgrades the id of the UpgradeTask found, and 0 when nothing was found.
	 */
	private long speedupTargetId;
	
	//加速所需资源
    int requiredRes;
	
	private int typeIndex = 0;
	
	/**
	 * Seconds left on the job as shown; declared float, but every assignment is an int or a
	 * whole-number step, so it only holds whole numbers.
	 */
	float remainSeconds;
	
	/**
	 * Gold held, copied from the "generateres" task's effects in onCreate and again on each scheme
	 * click.
	 */
	private float resourceAmount = 0;
	
	private GameContext gameData = GameContext.getInstance();
	
	/**
	 * Local copy of the training queue, filled by copyTrainingQueue in initViews only for kind 1;
	 * for the other kinds it stays empty.
	 */
	private TroopQueue buildQueue = new TroopQueue();
	
	private TextView hourView;
	
	private TextView minuteView;
	
	private TextView secondView;

	private TextView resourceView;
	
	private SpeedupHandler msgHandler = new SpeedupHandler(this);
	
	TaskManager taskScheduler = GameContext.getInstance().getTaskManager();
	
	/**
	 * Kept so onDestroy can check that the "speedup" task is still this screen's before cancelling
	 * it.
	 */
	UpdateTask taskListener;
	
	QueueManager buildQueueService = GameContext.getInstance().getQueueManager() ;
	
   
    /**
     * Redraws the countdown. Kinds 1 to 3 recompute the time left from the stored queue times on
     * every call, so the display follows any change to those times. Kind 4 instead counts the
     * field down by one per call from the value set in initViews, so it stays correct only if
     * calls arrive once per second.
     */
    final void refreshTimeView()
	{
    	UpgradeTask upgradeSpeedup = new UpgradeTask();
    	if (speedupType == 1)
    	{
	    	int index = typeIndex;
	    	
	    	remainSeconds = calcRemainSeconds(index);
			
			TimeFormatter formatter = new TimeFormatter(this,(int)remainSeconds);
			hourView.setText(formatTwoDigits(formatter.hours));
			minuteView.setText(formatTwoDigits(formatter.minutes));
			secondView.setText(formatTwoDigits(formatter.seconds));
    	}
    	else if (speedupType == 2)
    	{
        	int indexID = typeIndex;
        	// id and buildingId are zeroed before the lookup so that id > 0 afterwards signals
        	// that findUpgrade wrote a match.
        	upgradeSpeedup.id = 0;
			upgradeSpeedup.buildingId = 0;
	    	buildQueueService.findUpgrade(-1, UpgradeType.TECH, indexID, upgradeSpeedup);
        	if(upgradeSpeedup.id > 0)
        	{
        		long startTime = upgradeSpeedup.startTime;
        		// Remaining ms = endTime − (now − startTime), so endTime acts as a duration
        		// counted from startTime. For example, a job started 30,000 ms ago with endTime
        		// 90,000 gives (90,000 − 30,000)/1000 = 60 s. startTime must be on this same
        		// nanoTime-based millisecond clock, which onSpeedupResponse also uses.
        		long t = System.nanoTime()/1000000 - startTime;
        		remainSeconds = (int)((upgradeSpeedup.endTime - t)/1000);
        		// The difference goes negative once the job is overdue; clamping keeps the
        		// formatter from receiving a negative count.
        		if(remainSeconds <= 0)
        			remainSeconds = 0;
        	}
        	else
        	{
        		remainSeconds = 0;
        	}
    		
			TimeFormatter formatter = new TimeFormatter(this,(int)remainSeconds);
			hourView.setText(formatTwoDigits(formatter.hours));
			minuteView.setText(formatTwoDigits(formatter.minutes));
			secondView.setText(formatTwoDigits(formatter.seconds));
    	}	
    	else if (speedupType == 3)
    	{
        	int indexID = typeIndex;
        	
        	upgradeSpeedup.id = 0;
			upgradeSpeedup.buildingId = 0;
        	buildQueueService.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY, indexID, upgradeSpeedup);
        	if(upgradeSpeedup.id > 0)
        	{
        		long startTime = upgradeSpeedup.startTime;
        		long t = System.nanoTime()/1000000 - startTime;
        		remainSeconds = (int)((upgradeSpeedup.endTime - t)/1000);
        		if(remainSeconds <= 0)
        			remainSeconds = 0;
        	}
        	else
        	{
        		remainSeconds = 0;
        	}
    		
			TimeFormatter formatter = new TimeFormatter(this,(int)remainSeconds);
			hourView.setText(formatTwoDigits(formatter.hours));
			minuteView.setText(formatTwoDigits(formatter.minutes));
			secondView.setText(formatTwoDigits(formatter.seconds));
    	}
    	else if (speedupType == 4)
    	{
    		// Stops at zero instead of going negative; the views are then left as last drawn.
    		if(remainSeconds > 0)
    		{
    			remainSeconds -= 1;
    			TimeFormatter formatter = new TimeFormatter(this,(int)remainSeconds);
    			hourView.setText(formatTwoDigits(formatter.hours));
        		minuteView.setText(formatTwoDigits(formatter.minutes));
        		secondView.setText(formatTwoDigits(formatter.seconds));
    		}
    	}
	}
    
    /**
     * Finds the training entry of the given type in the local buildQueue copy and returns whole
     * seconds left, using the same endTime-as-duration arithmetic. It returns 0 when the copy has
     * no such entry or the job is overdue. Integer division truncates, so 59,999 ms left gives 59.
     */
    public int calcRemainSeconds(int index)
	{
		int remain = 0;
		if (buildQueue != null)
		{
			Troop task = buildQueue.findByType(index);
			if (task != null)
			{
				long t = System.nanoTime()/1000000 - task.startTime;
				int remainSeconds = (int)((task.endTime - t )/1000);
				
				if(remainSeconds > 0)
				{
					remain = remainSeconds;
				}
			}
		}
		return remain;
	}
	
	/**
	 * Must run after onCreate has set speedupType, because the switch branches on it. Sets
	 * remainSeconds and speedupTargetId for the job kind, draws the first countdown and the gold,
	 * then builds one list row per speed-up scheme.
	 */
	public void initViews()
	{
		//view binding
		hourView = (TextView)findViewById(R.id.hoursView);
		minuteView = (TextView)findViewById(R.id.minutesView);
		secondView = (TextView)findViewById(R.id.secondsView);
		
		UpgradeTask upgradeSpeedup = new UpgradeTask();
		//倒计时
		switch(speedupType)
		{
		case 1:
			// The copy must happen first, because calcRemainSeconds and getQueueEndTime read only
			// the copy; without it kind 1 would show 00:00:00 and send target id 0.
			gameData.getQueueManager().copyTrainingQueue(gameData.getUnitInfo().id, buildQueue);
        	typeIndex = this.getIntent().getExtras().getInt(typeIndexKey);
        	int index = typeIndex;
        	remainSeconds = calcRemainSeconds(index);
    		speedupTargetId = getQueueEndTime(index);
			break;
		case 2:
        	typeIndex = this.getIntent().getExtras().getInt(typeIndexKey);
        	int indexID = typeIndex;
        	upgradeSpeedup.id = 0;
			upgradeSpeedup.buildingId = 0;
        	buildQueueService.findUpgrade(-1, UpgradeType.TECH, indexID, upgradeSpeedup);
        	if(upgradeSpeedup.id > 0)
        	{
        		long startTime = upgradeSpeedup.startTime;
        		long t = System.nanoTime()/1000000 - startTime;
        		remainSeconds = (int)((upgradeSpeedup.endTime - t)/1000);
        		if(remainSeconds <= 0)
        			remainSeconds = 0;
        	}
        	else
        	{
        		remainSeconds = 0;
        	}
        	speedupTargetId = upgradeSpeedup.id;
			break;
		case 3:
        	typeIndex = this.getIntent().getExtras().getInt(typeIndexKey);
        	int indexID3 = typeIndex;
        	upgradeSpeedup.id = 0;
			upgradeSpeedup.buildingId = 0;
        	buildQueueService.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY, indexID3, upgradeSpeedup);
        	if(upgradeSpeedup.id > 0)
        	{
        		long startTime = upgradeSpeedup.startTime;
        		long t = System.nanoTime()/1000000 - startTime;
        		remainSeconds = (int)((upgradeSpeedup.endTime - t)/1000);
        		if(remainSeconds <= 0)
        			remainSeconds = 0;
        	}
        	else
        	{
        		remainSeconds = 0;
        	}
        	speedupTargetId = upgradeSpeedup.id;
			break;
		case 4:
			// Kind 4 selects by building id and passes −1 as the index, the reverse of kinds 2 and
			// 3; typeIndex stays 0 here.
			buildingId = this.getIntent().getExtras().getLong(buildingIdKey);
        	upgradeSpeedup.id = 0;
			upgradeSpeedup.buildingId = 0;
        	buildQueueService.findUpgrade(buildingId, UpgradeType.BUILDING, -1, upgradeSpeedup);
        	if(upgradeSpeedup.id > 0)
        	{
        		speedupTargetId = upgradeSpeedup.id;
        		long startTime = upgradeSpeedup.startTime;
            	long t = System.nanoTime()/1000000 - startTime;
            	remainSeconds = (int)((upgradeSpeedup.endTime - t)/1000);
            	if(remainSeconds <= 0)
            		remainSeconds = 0;
        	}
        	else
        	{
        		remainSeconds = 0;
        	}
    		speedupTargetId = upgradeSpeedup.id;

			break;
		// Any other kind leaves remainSeconds and speedupTargetId at 0, so the countdown shows
		// 00:00:00.
		default:
			break;
		}
		
		TimeFormatter formatter = new TimeFormatter(this,(int)remainSeconds);
		hourView.setText(formatTwoDigits(formatter.hours));
		minuteView.setText(formatTwoDigits(formatter.minutes));
		secondView.setText(formatTwoDigits(formatter.seconds));
		
		resourceView = (TextView)findViewById(R.id.speedupResView);
		resourceView.setText(formatInt((int)resourceAmount));
		
		LinearLayout listLayout = (LinearLayout)findViewById(R.id.speedupListLayout);
		
		// Each table row becomes one inflated list row, so an empty scheme table gives an empty
		// list.
		FloatTable schemList = ConfigTables.getInstance().getScheme4SpeedUp(false);
		
		for(int i = 0; i < schemList.getRowCount(); ++i)
		{
			//have to new a view everytime
			View view = getLayoutInflater().inflate(R.layout.speedup_item, null);
			TextView sndSpdUpType = (TextView)view.findViewById(R.id.schemLevelView);
			TextView speedupCost = (TextView)view.findViewById(R.id.speedupCostView);
			//callback
			Button useButton = (Button)view.findViewById(R.id.speedupUseButton);
			useButton.setOnClickListener(new SpeedupClickListener(this));
			// the row's other button (button2) is the guide's, which SpeedupGuider presses
			view.findViewById(R.id.button2).setVisibility(View.GONE);
			
			//data binding
			FloatRow row = schemList.getFloatAt(i);
			sndSpdUpType.setText(Integer.toString(row.level));
			speedupCost.setText(row.tag);
			// The scheme row id becomes the use button's view id, the same kind of id
			// onSpeedupClicked passes to getFloatRow. After this the button can no longer be found
			// by R.id.speedupUseButton.
			useButton.setId(row.id);
			
			listLayout.addView(view);
		}
	}
	
	public void showErrorDialog(String msg)
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		
		dialog.setIcon(R.drawable.notice_icon);
		dialog.setTitle(R.string.error);
		dialog.setMessage(msg);
		// Each button gets its own listener object holding this activity.
		dialog.setPositiveButton(R.string.Yes,new ErrorDialogPositiveListener(this));
		dialog.setNegativeButton(R.string.no,new ErrorDialogNegativeListener(this));
		dialog.show();
	}

	/**
	 * Returns true only for messages this screen consumes, which are those with arg1 11. An error
	 * message with arg2 0 is dropped without a dialog.
	 */
	@Override
	public boolean handle(Message msg) {
		switch(msg.what)
		{
		//response
		case 61442:
			{
				if(11 == msg.arg1)
				{
					int type = speedupType;
					return onSpeedupResponse((ResultMessage)msg.obj,type);
				}
			}
			
			break;
				
		//error
		case 61441:
			if(msg.arg2==0){
				break;
			}
			if(11 == msg.arg1)
			{
				return showHeartbeatConfirm();
			}
			break;
		//network warning
		case 61446:
			if(11 == msg.arg1)
			{
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	/**
	 * On OK status it unregisters, stops the timer and takes requiredRes gold off the
	 * "generateres" task. If the returned time left is not negative, it restarts the matching
	 * queue entry at the current time with that time as its duration and posts an update to
	 * MainActivity when one is set, then finishes with RESULT_OK. Any other status shows the
	 * error-code dialog and keeps the screen open; both paths return true.
	 */
	public boolean onSpeedupResponse(ResultMessage result,int type) {
		Log.i("rlinden","--- BuildingSpeedupresp---"+"error:"+result.getStatus().getNumber()+"remaintime:"+result.getBytes());
		dismissNetDialog();
		if(result!=null&&ResultCode.OK==result.getStatus()){
			GameRequests.removeListener(this);
			taskScheduler.cancelTask("speedup");
			StatAggregatorTask task = (StatAggregatorTask)(GameContext.getInstance().getTaskManager()).getTask("generateres");
			ResourceBundle effect = new ResourceBundle();
			
			// requiredRes is the price set by the last onSpeedupClicked, so this deducts exactly
			// the amount that was checked against the gold before sending.
			effect.gold = requiredRes;
			task.removeEffect(effect);
			
			//新的剩余时间
			long newRemain = result.getBytes();
			
			Log.e("", "duration Time" + newRemain);
			// A negative value skips the queue update, but the screen still closes with RESULT_OK.
			if(newRemain >= 0)
			{
				//训练
				if(type == 1)
				{
					int indexID = typeIndex;
					Troop troop = buildQueue.findByType(indexID);
					// Setting startTime to now and storing the time left as endTime keeps the
					// endTime − (now − startTime) arithmetic valid; a reply of 120,000 gives 120 s
					// left at this instant.
					troop.startTime = System.nanoTime()/1000000;//当前时间						
					troop.endTime = newRemain;//完成剩余时间
					buildQueueService.updateTrainingEntry(gameData.getUnitInfo().id, troop);
						MainActivity mainActivity = (MainActivity) Services.host;
						if(mainActivity!=null){
							mainActivity.postMessage(8, 170, 0, null, null);
						}
				}
				//科技点升
				else if(type == 2)
				{
					int indexID = typeIndex;
					UpgradeTask upgradeSpeedup = new UpgradeTask();
					upgradeSpeedup.id = 0;
					upgradeSpeedup.buildingId = 0;
			    	// The upgrade is looked up again here, so the update carries the entry as the
			    	// queue manager currently holds it.
			    	buildQueueService.findUpgrade(-1, UpgradeType.TECH, indexID, upgradeSpeedup);
					
					upgradeSpeedup.startTime = System.nanoTime()/1000000;//当前时间						
					upgradeSpeedup.endTime = newRemain;//完成剩余时间
					buildQueueService.updateUpgradeOrder(upgradeSpeedup);
					MainActivity mainActivity = (MainActivity) Services.host;
					if(mainActivity!=null){
						mainActivity.postMessage(8, 168, 0, null, null);
					}
				}
				//阵法点升
				else if(type == 3)
				{
					int indexID = typeIndex;
					UpgradeTask upgradeSpeedup = new UpgradeTask();
					upgradeSpeedup.id = 0;
					upgradeSpeedup.buildingId = 0;
			    	buildQueueService.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY, indexID, upgradeSpeedup);
					
					upgradeSpeedup.startTime = System.nanoTime()/1000000;//当前时间						
					upgradeSpeedup.endTime = newRemain;//完成剩余时间
					buildQueueService.updateUpgradeOrder(upgradeSpeedup);
					MainActivity mainActivity = (MainActivity) Services.host;
					if(mainActivity!=null){
						mainActivity.postMessage(8, 168, 0, null, null);
					}
				}
				else if(type == 4)
				{
					UpgradeTask upgradeSpeedup = new UpgradeTask();
					upgradeSpeedup.id = 0;
					upgradeSpeedup.buildingId = 0;
			    	buildQueueService.findUpgrade(buildingId, UpgradeType.BUILDING, -1, upgradeSpeedup);
					upgradeSpeedup.startTime = System.nanoTime()/1000000;//当前时间						
					upgradeSpeedup.endTime = newRemain;//完成剩余时间
					buildQueueService.updateUpgradeOrder(upgradeSpeedup);
					MainActivity mainActivity = (MainActivity) Services.host;
					if(mainActivity!=null){
						mainActivity.postMessage(8, 168, 0, null, null);
					}
				}
					
			}
			
			setResult(RESULT_OK);
			finish();
		}
		else
		{
			showErrorCodeDialog(result.getStatus().getNumber());
		}
		return true;
	}
	
	public String formatInt(int value)
	{
		return Integer.toString(value);
	}
	
	/**
	 * Pads single digits with a leading zero: 7 gives "07" and 45 gives "45".
	 */
	public String formatTwoDigits(int value)
	{
		if(value < 10)
			return "0" + Integer.toString(value);
		else
			return Integer.toString(value);
	}
	
	/**
	 * Returns the unit id of the queued troop of the given type, or 0 when the local copy has no
	 * such entry; initViews stores it as the training speed-up target.
	 */
	public long  getQueueEndTime(int type)
	{
		long troopEnd = 0;
		if(buildQueue != null)
		{
			//查找的类型是否存在
			Troop troop = buildQueue.findByType(type);
			if(troop!= null)
				troopEnd = troop.unit.id;
		}
		return troopEnd;
	}
	
	/**
	 * Does no drawing itself; it only posts a message with what 4 to msgHandler, so any work
	 * happens when that handler processes it.
	 */
	@Override
	public void refresh()
	{
		Message msg = msgHandler.obtainMessage();
		msg.what = 4;
		msgHandler.sendMessage(msg);
	}
	
	/**
	 * id is a scheme row id, the one initViews set on that row's use button. Gold is re-read on
	 * every click, so the check sees any change since the screen opened. If gold is below the
	 * price, an error dialog appears and nothing is sent: gold 40 against level 50 fails, gold 50
	 * passes.
	 */
	public void onSpeedupClicked(int id)
	{
		// the scheme's price in gold is its level (the number its row shows), as a yield scheme's is
		requiredRes = ConfigTables.getInstance().getScheme4SpeedUp(false).getFloatRow(id).level;
		StatAggregatorTask task = (StatAggregatorTask)(GameContext.getInstance().getTaskManager()).getTask("generateres");
		ResourceBundle resBundle = new ResourceBundle(); 
		task.copyEffects(resBundle);
		resourceAmount = resBundle.gold;
		
		if(resourceAmount < requiredRes)
		{
			showErrorDialog(getString(R.string.res_not_enough));
		}
		else
		{
			//发送加速请求至服务器
			if(speedupType == 1)
			GameRequests.sendSpeedup(2, speedupTargetId,id);
			else
			GameRequests.sendSpeedup(1, speedupTargetId,id);
			showNetDialogIfHidden(getString(R.string.speedup_pending_wait));
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onDestroy()
	{
		GameRequests.removeListener(this);
		// Only this screen's timer: a speed-up screen opened since may own "speedup" now.
		if (taskScheduler.getTask("speedup") == taskListener)
			taskScheduler.cancelTask("speedup");
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Returning here, before setContentView, means no views, network listener or timer exist
		// for this instance.
		if(!AppConfig.started)
		{
			finish();
			return;
		}
		setContentView(R.layout.speedup);
		
		Button backButton = (Button)findViewById(R.id.backTroopButton);
		backButton.setOnClickListener(new SpeedupBackClickListener(this));
		
		Button btnOne = (Button)findViewById(R.id.SpeedupButton_one);
		btnOne.setOnClickListener(new SpeedupClickListenerTwo(this));
		
		// speedupType must be read before initViews, which branches on it.
		speedupType = this.getIntent().getExtras().getInt(speedupIdKey);
		StatAggregatorTask task = (StatAggregatorTask)(GameContext.getInstance().getTaskManager()).getTask("generateres");
		ResourceBundle resBundle = new ResourceBundle(); 
		task.copyEffects(resBundle);
		// Gold is read before initViews because initViews prints resourceAmount.
		resourceAmount = resBundle.gold;
		
		initViews();
		
		//register as message listener
		GameRequests.addListener(this);
		
		//添加计时器
		taskListener = new UpdateTask(this);
		// The task is keyed "speedup"; onKeyDown, onDestroy and a successful response each cancel
		// it by that key.
		taskScheduler.addTask("speedup", taskListener, 1000, 1000);
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // Back unregisters the listener and cancels the timer. onDestroy does the same for any
        // other way of leaving.
        if(keyCode==KeyEvent.KEYCODE_BACK){  
        	
        	GameRequests.removeListener(this);
        	taskScheduler.cancelTask("speedup");
        	setResult(RESULT_CANCELED,null);
            finish();
        }  
       return super.onKeyDown(keyCode, event);
    } 
}
