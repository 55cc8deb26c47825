/*
 * Runs one guided speed-up step of the tutorial. It shows the time left on a training, tech,
 * formation or building task, lists the speed-up schemes, and applies the server's reply. onCreate
 * reads the start parameters and the speed-up type from the intent, takes the gold balance as the
 * cost shown, builds the views, registers for network results and schedules a "speedup" refresh
 * task. The type chosen in onCreate selects the branch in initViews, refreshTimeViews and
 * onSpeedupResult alike, and itemIndex or buildingId picks the queue entry each of them looks up.
 * finishGuide or the back key removes the listener and cancels the task.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.FloatRow;
import com.evnomex.data.table.FloatTable;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Tracker;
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

public class SpeedupGuider extends GameBaseActivity implements Refreshable, MessageHandler {
    /**
     * Building whose upgrade is sped up in type 4. It is read from the intent in initViews and,
     * after success, compared with Tracker.harbourId.
     */
    private long buildingId;
    /**
     * Id of the queue entry being sped up: the troop unit id for type 1 and the upgrade task id
     * for types 2 to 4. It is 0 when no entry was found.
     */
    private long queueId;
    private int buildingIndex;
    private GameContext gameContext = GameContext.getInstance();

    private TextView hourText, minuteText, secondText; //单位小时，分和秒的TextView;
    private TextView costText; //框显花费道具积分的地方; 
    /**
     * itemIndex is the troop type for type 1 and the upgrade index for types 2 and 3. It is read
     * from the intent under typeIndexKey.
     */
    private int speedupType, itemIndex = 0; //加速类型, 对应着建造、 训练、 升级图等不同的加速类型，施放加速效果的条目在区分的，实现相应行动时要区分加速类型；
    /**
     * Stored as a float but only ever set to whole seconds. Type 4 counts it down locally, while
     * the other types recompute it from the queues.
     */
    float remainingSeconds; //remainingSeconds记录时间数，以秒记
    /**
     * Set in onCreate from the gold amount of the copied resource effects and shown in costText.
     */
    private float gemCost = 0;
    private String buildingIdKey = "speedupBuildingID", typeIndexKey = "speedupTypeIndex";
    /**
     * Local copy of the town's training queue, filled only for type 1 in initViews.
     * getRemainingSeconds and getQueueId search this copy, not the shared queue.
     */
    private TroopQueue queueManager = new TroopQueue(); //从服务器得到的时间数据

    private SpeedupGuiderHandler handler = new SpeedupGuiderHandler(this);
    private SpeedupPositionWaiter timerThread; //记录时间的线程指针
    QueueManager taskManager = GameContext.getInstance().getQueueManager();
    //关闭所有指南会用到
    public static SpeedupGuider instance;
    ScrollView scrollView = null;
    StartGuideParam startParam = null;
    /**
     * Button of the second scheme row, the one the guide points at. Its view id is replaced by the
     * scheme's row id, so onSpeedupResult can look the price up again.
     */
    Button speedupButton = null;
    private TaskManager serverDataManager = GameContext.getInstance()
            .getTaskManager();

    /**
     * Packs the four values into a message taken from this activity's handler and posts it there,
     * so the handler processes the work later.
     */
    final void sendHandlerMessage(final int what, final int arg1,
            final int arg2, final Object obj) {
        final Message message = handler.obtainMessage();
        message.what = what;

        message.arg1 = arg1;

        message.arg2 = arg2;

        message.obj = obj;

        handler.sendMessage(message);
    }

    public SpeedupGuider() {
        super();

    }

    /**
     * Redraws the hour, minute and second fields. Types 1 to 3 recompute the remaining time from
     * the queues on each call, so the display follows changes made elsewhere. Type 4 only
     * subtracts one second from the stored value and stops at zero. Any other type leaves the
     * views untouched.
     */
    final void refreshTimeViews(){
        if (this.speedupType == 1)
        {
            remainingSeconds = (float) getRemainingSeconds(this.itemIndex);//取现有训练任务的剩余秒数
            SpeedupDuration duration = new SpeedupDuration(this,
        		   (int) (remainingSeconds));//remainingSeconds 同一具体化为int类型，给SpeedupDuration使用 
            hourText.setText(this.padTwoDigits(duration.hours));
            minuteText.setText(this.padTwoDigits(duration.minutes));
            secondText.setText(this.padTwoDigits(duration.seconds));
        }
        else if(this.speedupType == 2)
        {
           	 UpgradeTask task = new UpgradeTask();
            	int upIndex = itemIndex;
            	task.id = 0;
                task.buildingId= 0;
                // findUpgrade fills the supplied task in place. id is preset to 0, so an id still
                // at 0 afterwards means no tech upgrade matched this index.
                taskManager.findUpgrade(-1, UpgradeType.TECH, upIndex,task);	
                if(task.id>0)
                {
                	long endTime,startTime;
                	long nowTime;
                	startTime = task.startTime;
                	// Elapsed time is now minus startTime in milliseconds, and task.endTime acts
                	// as a duration counted from startTime. Example: startTime 10000, now 70000
                	// and endTime 600000 give 600000 - 60000 = 540000 ms, which becomes 540 s.
                	nowTime = System.nanoTime()/(1000*1000);//换算成毫秒
                	nowTime = nowTime - startTime;
                	endTime = task.endTime - nowTime;
                	// Integer division truncates, so 999 ms left already reads as 0 s. An overdue
                	// task gives a negative value, which the check below clamps to 0.
                	endTime = endTime/1000;
                	remainingSeconds = (int)(endTime);

                	if (remainingSeconds <= 0)//可能少于1秒也是能取到的;
                	{
                		remainingSeconds = 0;
                	}
                }
                else
                 {
                	// With no queued upgrade for this index, the display shows 00:00:00.
                	remainingSeconds = 0;

                 }
     		 SpeedupDuration duration = new SpeedupDuration(this, (int) (remainingSeconds));//remainingSeconds 同一具体化为int类型，给SpeedupDuration使用
     		 hourText.setText(this.padTwoDigits(duration.hours));
     		 minuteText.setText(this.padTwoDigits(duration.minutes));
     		 secondText.setText(this.padTwoDigits(duration.seconds));
        }
        else if(this.speedupType == 3)
        {
        	 	UpgradeTask task = new UpgradeTask();
           	int upIndex = itemIndex;
           	task.id = 0;
            task.buildingId= 0;
           	// Same computation as the tech branch, but run against the TACTICAL_DEPLOY upgrade at
           	// this index.
           	taskManager.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY, upIndex,task);	
                if(task.id >0){
                	long endTime,startTime;
                	long nowTime;
                	startTime = task.startTime;
                	nowTime = System.nanoTime()/(1000*1000);//换算成毫秒
                	nowTime = nowTime - startTime;
                	endTime = task.endTime - nowTime;
                	endTime = endTime/1000;
                	remainingSeconds = (int)(endTime);
                	
                	if (remainingSeconds <= 0)//可能少于1秒也是能取到的;
                	{
                		remainingSeconds = 0;
                	}    	
                }
                else{
                	remainingSeconds = 0;
                }
        	 
    		 SpeedupDuration duration = new SpeedupDuration(this, (int) (remainingSeconds));//remainingSeconds 同一具体化为int类型，给SpeedupDuration使用
    		 hourText.setText(this.padTwoDigits(duration.hours));
    		 minuteText.setText(this.padTwoDigits(duration.minutes));
    		 secondText.setText(this.padTwoDigits(duration.seconds));
        }
        else if (this.speedupType == 4)
        {  
            // Type 4 never re-reads the queue after initViews. Each call removes exactly one
            // second from the value set there, down to zero.
            if (remainingSeconds > 0) {
                remainingSeconds -= (float) 1; 
                
                SpeedupDuration duration = new SpeedupDuration(this,
               		   (int) remainingSeconds);
                hourText.setText(this.padTwoDigits(duration.hours));
                minuteText.setText(this.padTwoDigits(duration.minutes));
                secondText.setText(this.padTwoDigits(duration.seconds));
            }
        }
    	
    }
    
    /***
     * 从本地训练队列计算剩余时间(秒数)
     * 
     * @param troopType
     *            (建造类型)
     */
    public int getRemainingSeconds(final int troopType) {
        // Returns 0 when the local queue copy has no troop of this type or when its time has
        // already run out.
        int result = 0;
        if (queueManager != null) {
            final Troop crt = queueManager.findByType(troopType);
            if (crt != null)
            {
            	long startTime,endTime;
            	long endTime2;
            	long nowTime;
            	startTime = crt.startTime;//默认毫秒   	
            	nowTime = System.nanoTime()/(1000*1000);//换算成毫秒
            	nowTime = nowTime - startTime;
            	// crt.endTime is treated as a duration in ms from startTime, so subtracting the
            	// elapsed time leaves what remains. Dividing by 1000 then truncates the result to
            	// whole seconds.
            	endTime = crt.endTime - nowTime;
            	endTime2 = endTime/1000;//换算成以秒为单位时间  待除掉小数点
            	result = (int)endTime2;
            	
                if (result <= 0)//可能少于1秒也是能取到的;
                    result = 0;
            }
        }
        return result;
    }

    /**
     * Looks up views by id, so it must run after setContentView. For the current type it finds the
     * queue entry and sets remainingSeconds and queueId. It then shows the time, the cost and one
     * inflated row per speed-up scheme.
     */
    public void initViews() {
        scrollView = (ScrollView) this.findViewById(R.id.scrollViewSpeedupID);

        View.OnTouchListener listener=new SpeedupTouchBlocker(this);
        scrollView.setOnTouchListener(listener);
   
        hourText = (TextView) findViewById(R.id.textView23);
        minuteText = (TextView) findViewById(R.id.textView22);
        secondText = (TextView) findViewById(R.id.textView24);
        UpgradeTask task;
        switch (this.speedupType) {
        case 1:
        {
            // Type 1 works on a snapshot of the town's training queue copied into queueManager.
            // Every later lookup in this screen sees that copy.
            this.gameContext.getQueueManager().copyTrainingQueue(gameContext.getTown().seed,queueManager);
            // Expects the intent to carry extras holding the typeIndexKey int.
            itemIndex = this.getIntent().getExtras().getInt(typeIndexKey);
            int troopIndex = this.itemIndex;
            this.remainingSeconds = this.getRemainingSeconds(troopIndex);
            this.queueId = this.getQueueId(troopIndex);
            // startParam must already be set, which onCreate does before it calls initViews. It
            // receives the troop's unit id.
            this.startParam.setExtra(this.queueId);
            break;
        }
        case 4:
        {
            // Type 4 identifies the task by building id rather than by index, so it passes -1 as
            // the index.
            buildingId = this.getIntent().getExtras().getLong(buildingIdKey);
            task = new UpgradeTask();
            task.id = 0;
            task.buildingId= 0;
           	taskManager.findUpgrade(buildingId, UpgradeType.BUILDING, -1,task);	
            if(task.id >0){
            	queueId = task.id;
            	long endTime,startTime;
            	long nowTime;
            	startTime = task.startTime;
            	nowTime = System.nanoTime()/(1000*1000);//换算成毫秒
            	nowTime = nowTime - startTime;
            	endTime = task.endTime - nowTime;
            	endTime = endTime/1000;
            	this.remainingSeconds = (int)(endTime);            	
            	if (remainingSeconds <= 0)//可能少于1秒也是能取到的;
            	{
            		this.remainingSeconds = 0;
            	}    	
            }
            else{
            	this.remainingSeconds = 0;
            }
            // queueId ends as 0 when no building upgrade was found.
            queueId = task.id;
            break;
        }
        case 2://科技升级加速类型
        {
        	itemIndex = this.getIntent().getExtras().getInt(typeIndexKey);
        	task = new UpgradeTask();
        	int upIndex = itemIndex;
        	task.id = 0;
            task.buildingId= 0;
        	taskManager.findUpgrade(-1, UpgradeType.TECH, upIndex,task);	
            if(task.id >0){
            	long endTime,startTime;
            	long nowTime;
            	startTime = task.startTime;
            	nowTime = System.nanoTime()/(1000*1000);//换算成毫秒
            	nowTime = nowTime - startTime;
            	endTime = task.endTime - nowTime;
            	endTime = endTime/1000;
            	this.remainingSeconds = (int)(endTime);
            	
            	if (remainingSeconds <= 0)//可能少于1秒也是能取到的;
            	{
            		this.remainingSeconds = 0;
            	}    	
            }
            else{
               	this.remainingSeconds = 0;
               }
            this.queueId = task.id;
        	break;
        }
        case 3://阵法升级加速类型
        {
        	 itemIndex = this.getIntent().getExtras().getInt(typeIndexKey);
        	 task = new UpgradeTask();
           	int upIndex = itemIndex;
           	task.id = 0;
            task.buildingId= 0;
           	taskManager.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY, upIndex,task);	
            if(task.id >0){
            	long endTime,startTime;
            	long nowTime;
            	startTime = task.startTime;
            	nowTime = System.nanoTime()/(1000*1000);//换算成毫秒
            	nowTime = nowTime - startTime;
            	endTime = task.endTime - nowTime;
            	endTime = endTime/1000;
            	this.remainingSeconds = (int)(endTime);
            	
            	if (remainingSeconds <= 0)//可能少于1秒也是能取到的;
            	{
            		this.remainingSeconds = 0;
            	}    	
            }
            else{
            	this.remainingSeconds = 0;
            }
            this.queueId = task.id;
            break;
        }

        // Unknown types, including the -1 default from onCreate, leave remainingSeconds and
        // queueId at 0.
        default:
            break;
        }

        final SpeedupDuration duration = new SpeedupDuration(this,
                (int) remainingSeconds);//remainingSeconds 同一具体化为int类型，给SpeedupDuration使用
        hourText.setText(this.padTwoDigits(duration.hours));
        minuteText.setText(this.padTwoDigits(duration.minutes));
        secondText.setText(this.padTwoDigits(duration.seconds));
        costText = (TextView) findViewById(R.id.textView30);
        // The cost shown is the gold read in onCreate, truncated to an int.
        costText.setText(this.toText((int) this.gemCost));
        final LinearLayout list = (LinearLayout) this.findViewById(R.id.linearLayout2);
        // One row is inflated for each entry of the speed-up scheme table, showing that entry's
        // level number and tag.
        final FloatTable timeTbl = ConfigTables.getInstance()
                .getScheme4SpeedUp(false);//表实例的引用
        View item;
        LayoutInflater inflater;
        for (int i = 0; i < timeTbl.getRowCount(); ++i) {
            inflater = this.getLayoutInflater();
            item = inflater.inflate(R.layout.speedup_item, null);
            TextView ruleText = (TextView) item.findViewById(R.id.textView1);
            TextView desc = (TextView) item.findViewById(R.id.textView2);
            Button speedUpButton = (Button) item.findViewById(R.id.button2);
            // the row's other button (speedupUseButton) is the speed-up screen's, which the guide never wires
            item.findViewById(R.id.speedupUseButton).setVisibility(View.GONE);
            final FloatRow timeRow = timeTbl.getFloatAt(i);//记录不同的值的表类型
            ruleText.setText(Integer.toString(timeRow.level));
            desc.setText(timeRow.tag);
            // The button takes the row id as its view id. onSpeedupResult uses that id to find the
            // same row again.
            speedUpButton.setId(timeRow.id);
            
            list.addView(item);
        	// Only the second row (i == 1) becomes the guided button. With fewer than two rows,
        	// speedupButton stays null.
        	if(i == 1)
        		speedupButton = speedUpButton;	
        }

    }

    /**
     * 获得所选服务队类型的于服务队号
     * 
     * @param troopType
     */
    public long getQueueId(final int troopType) {
        // Returns the unit id of the troop of this type in the local queue copy, or 0 when the
        // copy has no such troop.
        long queueId = 0;

        if (queueManager != null) {
            final Troop crt = queueManager.findByType(troopType);
            if (crt != null)
                queueId = crt.unit.id;
        }
        return queueId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startParam is read first because initViews hands it the queue id for type 1.
        startParam = (StartGuideParam)this.getIntent().getSerializableExtra("StartGuideParam");
        
        // Defaults to -1 when the extra is absent, a value that matches no branch in initViews.
        this.speedupType = this.getIntent().getIntExtra("speedupID", -1);
        setContentView(R.layout.speedup_guider);

        // 关闭所有指南会用到
        instance = this;

        TaskManager taskManager = GameContext.getInstance().getTaskManager();
        StatAggregatorTask statusTask = (StatAggregatorTask) taskManager
                .getTask("generateres");

        ResourceBundle bundle = new ResourceBundle();
        // The effects are copied into a fresh bundle, and only its gold value is kept as the cost
        // shown.
        statusTask.copyEffects(bundle);
        this.gemCost = bundle.gold;

        // initViews needs the layout set above and the type and startParam already read from the
        // intent.
        this.initViews();

        // 添加对UpdateResult的监听
        GameRequests.addListener(this);

        final Refreshable refreshable = this;
        // The UpdateTask wraps this screen's refresh. It is registered under "speedup", the same
        // name that onKeyDown and finishGuide cancel.
        final UpdateTask updateTask = new UpdateTask(refreshable);

        // 刷新定时器中的时间
        this.serverDataManager.addTask("speedup", updateTask, 1000, 1000);

        // SpeedupPositionWaiter receives this activity and is started right after the views and
        // the listener are in place.
        timerThread = new SpeedupPositionWaiter(this);
        timerThread.start();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyevent) {

        // Back undoes onCreate's registrations and finishes the screen with RESULT_CANCELED. The
        // key event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameRequests.removeListener(this);
            this.serverDataManager.cancelTask("speedup");
            this.setResult(Activity.RESULT_CANCELED, null);
            this.finish();
        }

        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void refresh() {
        // Posts message code 4 to this activity's handler instead of touching the views directly.
        final Message msg = handler.obtainMessage();
        msg.what = 4;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handle(final Message msg) {
        boolean result = false;

        switch (msg.what) {
        // Only results with arg1 11 are treated as a speed-up reply. The current speedupType then
        // selects how the queue is updated.
        case 61442:
            if (11 == msg.arg1) {
                result = this.onSpeedupResult((ResultMessage) msg.obj,this.speedupType);
            }

            break;

        case 61446:
            result = this.showWarningIfTop();
            break;
        // Any other message code is left unhandled and returns false.
        default:
            ;
        }

        return result;
    }

    /***
     * 执行完建造加速操作后 ，根据建造加速类型的不同，更新各自的本地数据，然后恢复主面线
     * @param report  报告
     * @param strategyID   加速策略ID
     */
    public boolean onSpeedupResult(final ResultMessage report,
            int strategyID) {
        // The guide dialog's network wait is dismissed first, whatever the outcome.
        final GuideDialog guider = GuideRegistry.getInstance().getGuide(
                "SpeedupGuider");
        guider.dismissNetDialog();// 关闭等待对话框
        if (report != null && ResultCode.OK == report.getStatus()) {
            //更新本地的资源
            TaskManager taskMan = GameContext.getInstance().getTaskManager();
            StatAggregatorTask statusTask = (StatAggregatorTask) taskMan
                    .getTask("generateres");
            
            ResourceBundle bundle =new ResourceBundle();
           
        	// the price of the guided button's scheme (its id), as the speed-up screen takes it
        	bundle.gold = ConfigTables.getInstance().getScheme4SpeedUp(false).getFloatRow(speedupButton.getId()).level;
            statusTask.removeEffect(bundle);
            
            //更新各个建造类型中队列中对应的结点剩余时间，从而实现加速....
            long endTime = report.getBytes();//得到服务器结束时间
            Log.e("", "duration Time"+endTime);
            if(endTime >=0){
                if(strategyID == 1)
                {
                	int troopIndex = this.itemIndex;	
                	Troop crt  = this.queueManager.findByType(troopIndex);
                	// The entry restarts now, with the server's value as endTime. This matches how
                	// refreshTimeViews derives the remaining time.
                	long startTime = System.nanoTime()/(1000*1000);
                	crt.startTime = startTime;
                	crt.endTime = endTime;//记录服务器返回的参考时间
                    // Writes the changed copy back into the shared queue manager for this town.
                    this.taskManager.updateTrainingEntry(this.gameContext.getTown().seed, crt);
                    //加速成功后，重刷队列服务
        	    	MainActivity mainA = (MainActivity) Services.host;
        			if (mainA != null)
        	            mainA.postMessage(8,
        	            		 170, 0, null, null);
                }
                else if(strategyID == 2)//科技升级类型
                {
                	int upIndex = this.itemIndex;	
                	UpgradeTask task = new UpgradeTask();
                    task.id = 0;
                    task.buildingId= 0;
                    
                    // findUpgrade fills task in place, so the start and end set below replace the
                    // found entry's times before updateUpgradeOrder stores them.
                    taskManager.findUpgrade(-1, UpgradeType.TECH, upIndex,task);	
                	long startTime = System.nanoTime()/(1000*1000);
                	task.startTime = startTime;
                	task.endTime = endTime;
                	taskManager.updateUpgradeOrder(task);
                    //加速成功后，重刷队列服务
        	        MainActivity mainA = (MainActivity) Services.host;
        			if (mainA != null)
        	            mainA.postMessage(8,
        	            		 168, 0, null, null);
                }
                else if(strategyID == 3)//阵法升级类型
                {
                	int upIndex = this.itemIndex;	
                	UpgradeTask task = new UpgradeTask();
                    task.id = 0;
                    task.buildingId= 0;
                    
                    taskManager.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY, upIndex,task);	
                	long startTime = System.nanoTime()/(1000*1000);
                	task.startTime = startTime;
                	task.endTime = endTime;
                    taskManager.updateUpgradeOrder(task);
                	//加速成功后，重刷队列服务
        	        MainActivity mainA = (MainActivity) Services.host;
        			if (mainA != null)
        	            mainA.postMessage(8,
        	            		 168, 0, null, null);
                }
                else if(strategyID == 4)
                {
                	UpgradeTask task = new UpgradeTask();
                	task.id = 0;
                    task.buildingId= 0;
                    taskManager.findUpgrade(buildingId, UpgradeType.BUILDING, -1,task);	
                    long startTime = System.nanoTime()/(1000*1000);
                	task.startTime = startTime;
                	task.endTime = endTime;
                    taskManager.updateUpgradeOrder(task);
                	//加速成功后，重刷队列服务
        	        MainActivity mainA = (MainActivity) Services.host;
        			if (mainA != null)
        	            mainA.postMessage(8,
        	            		 168, 0, null, null);
                }
            }


            
            // 最后关闭了指南的界面
            //--------新手准备跳转指南, 恢复主面板
            if(4 == speedupType)
            {
            	// Type 4 notifies DepotUpGuider only when the sped-up building is the one
            	// Tracker.harbourId names. Type 1 always notifies BarracksGuider.
            	if(Tracker.harbourId == buildingId){
            		DepotUpGuider.instance.postMessage(101, 0, 0, null);
            	}
            }
            else if(1 == speedupType)
              BarracksGuider.instance.postMessage(105, 0, 0, null);
            // finishGuide clears instance, so it runs after the other guiders have been notified.
            // advanceStep is then given a step one past the last.
            finishGuide();
            guider.advanceStep(guider.getStepCount()+1);//跳过全回转, 引导结束  	
        } else {
            // A null report carries no status, so there is no step to retry with.
            if (report != null)
                guider.retryStep(report.getStatus().getNumber());
        }
        // Returns true for every report, whether null, failed or successful.
        return true;
    }

    
    /**
     * 设置花费的GenmCost 转成字符串
     * 
     * @param cost
     *            要设置的cost
     */
    public String toText(int cost) {
        return Integer.toString(cost);
    }
    /**
     * 关闭指南做的善后......
     */
    public void finishGuide() {
        // Undoes onCreate's setup: it cancels the "speedup" task, stops listening for results,
        // closes the guide entry and finishes the screen. It finishes through the static instance,
        // which must still be set when this runs.
        GameContext context = GameContext.getInstance();
        context.getTaskManager().cancelTask("speedup");
        GameRequests.removeListener(this);

        GuideRegistry.getInstance().closeGuide("SpeedupGuider");
        //关闭指南界面
        SpeedupGuider.instance.finish();
        SpeedupGuider.instance = null;
    }

    /**
     * 外面提供的通用接口，返回剩余秒数
     * 
     */
    public float getRemaining() {
        return this.remainingSeconds;
    }

    /**
     * 设置两位数的个位数，即：把8变成08
     * 
     * @param input
     *            输入的值
     * @return 设置后的值
     */
    public String padTwoDigits(final int input) {
        // Example: 8 gives "08" and 12 gives "12".
        return (input < 10) ? ("0" + Integer.toString(input)) : Integer
                .toString(input);
    }

    /**
     * @param Id
     *            引导目标控件的编号
     */
    public ViewRect getButtonBounds(int Id) {
        ViewRect result = null;
        int locations[] = new int[2];
        // Only id 14 is known and returns the guided button's on-screen position and size; any
        // other id returns null.
        switch (Id) {
        case 14: // speedUp button
        	result = new ViewRect();
        	speedupButton.getLocationOnScreen(locations);
        	result.width = speedupButton.getWidth();
        	result.height = speedupButton.getHeight();
        	result.x = locations[0];
        	result.y = locations[1];
            break;
        }
        return result;
    }

}
