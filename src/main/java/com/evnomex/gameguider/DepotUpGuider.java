/*
 * Shows a guided upgrade screen for one depot or cellar building, picked by the id in the intent.
 * It gives current and next capacity, the next level's cost against current resources, the build
 * time after the mansion discount, and a countdown while an upgrade runs. refreshUi rebuilds the
 * whole screen from the town node, the config tables and the queue manager. setUpgrading switches
 * the action button between start and stop and starts or cancels the containupgrade timer task.
 * Replies arrive through handle: an accepted upgrade is queued, its cost removed from the resource
 * effects and the guide advanced, while event 171 or a matching profile ends the timer and
 * rebuilds the screen.
 */
package com.evnomex.gameguider;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core2.Services;
import common.util.FileHelper;

import com.evnomex.R;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingEntry;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.data.table.BuildingTable;
import com.evnomex.data.table.IntRecord;
import com.evnomex.data.table.IntRecordTable;
import com.evnomex.data.table.SingleIntRecord;
import com.evnomex.data.table.SingleIntTable;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

public class DepotUpGuider extends GameBaseActivity implements Refreshable,MessageHandler {


	private int buildingType=0;
    /**
     * Id of the building shown, from the buildingid intent extra; it is 0 when the extra is
     * missing.
     */
    long buildingId=0;
    /**
     * refreshUi sets these only for kinds 6 and 7; the cost panel, the next-capacity text and the
     * button all depend on currentLevel being below maxLevel.
     */
    private int currentLevel=0,maxLevel=0;
    /**
     * insufficient is recomputed at each refresh from the current costs and resources.
     */
    private boolean upgrading=false,insufficient=false;
    /**
     * Reused buffer for queue lookups. Each lookup first resets startTime and buildingId to 0, so
     * one that finds nothing leaves both at 0.
     */
    UpgradeTask upgradeTask=new UpgradeTask();
    private DepotUpGuiderHandler handler=new DepotUpGuiderHandler(this);
    StartGuideParam startParam = null;
    Button upgradeButton=null;
    public static DepotUpGuider instance = null;
    private ResourceBundle upgradeCost;
    private Button secondaryButton = null;
    private DepotUpGuiderPollThread pollThread=null;
    /**
     * Original background and text colors of the action button, saved in onCreate so refreshUi can
     * undo the gray look it gives a disabled button.
     */
    private Drawable buttonBackground=null;
    private ColorStateList buttonTextColors=null;


    protected void refreshUi() {
        ImageView icon = ((ImageView)findViewById(R.id.upgradeImage));
        // The node for buildingId must exist in the town, because its state is read at once.
        BuildingNode node=GameContext.getInstance().getTown().findNode(buildingId);
        buildingType=node.state;
    	BuildingTable table=ConfigTables.getInstance().getBuildingDesc(false);
    	BuildingEntry entry=table.getEntry(buildingType);
    	int currCap=0,nextCap=0;
        TextView tv = (TextView)findViewById(R.id.titleText);
        // Depot branch: capacities come from the depot level table for the current and next level,
        // with 0 when a row is missing. The cost is the row for level + 1, and the maximum level
        // comes from building entry 6.
        if(6 == buildingType){
            IntRecordTable storehouseInfo=ConfigTables.getInstance().getDepotLevel(false);
            IntRecord storehouse = storehouseInfo.getRecord(node.level);
            IntRecord storehouse2 = storehouseInfo.getRecord(node.level+1);
            currentLevel=node.level;
            currCap=0;
            nextCap=0;
            if(null!=storehouse){
	    		currCap=storehouse.value;
            }
            
            if(null!=storehouse2){
	    		nextCap=storehouse2.value;
            }
            tv.setText(R.string.walarehouse);
            icon.setImageResource(R.drawable.storehouse);
            upgradeCost=ConfigTables.getInstance().getDepotUpgradeRes(false).getBuilding(node.level+1);
            maxLevel=ConfigTables.getInstance().getBuildingDesc(false).getEntry(6).level;
        }else if(7==buildingType){
            SingleIntTable cellarInfo=ConfigTables.getInstance().getCellarLevel(false);
            SingleIntRecord cellar = cellarInfo.getRecord(node.level);
            SingleIntRecord cellar2 = cellarInfo.getRecord(node.level+1);
            currentLevel=node.level;
            currCap=0;
            nextCap=0;
            if(null!=cellar){
	    		currCap=cellar.value;
            }
            
            if(null!=cellar2){
	    		nextCap=cellar2.value;
            }
            upgradeCost=ConfigTables.getInstance().getCellarUpgradeRes(false).getBuilding(node.level+1);
            icon.setImageResource(R.drawable.cellar);
            tv.setText(R.string.cellar);
            maxLevel=ConfigTables.getInstance().getBuildingDesc(false).getEntry(7).level;
        }
        tv = ((TextView)findViewById(R.id.currentLevel));
        tv.setText(Integer.toString(node.level));
        tv = ((TextView)findViewById(R.id.currentCapText));
        tv.setText(Integer.toString(currCap));
        tv = ((TextView)findViewById(R.id.nextCapText));
        TextView upLevel=(TextView)findViewById(R.id.upgradeLevel);
        // At the maximum level the next-capacity text is hidden and the upgrade level reads Max in
        // blue.
        if(currentLevel<maxLevel){
            tv.setText(Integer.toString(nextCap));
        }else{
        	upLevel.setText(R.string.vu_Max);
        	upLevel.setTextColor(this.getResources().getColor(R.color.blue));
        	tv.setVisibility(View.GONE);
        }
        
        tv = ((TextView)findViewById(R.id.buildingName));
        tv.setText(entry.label);

        LinearLayout panel=(LinearLayout)findViewById(R.id.upgrade_cost_container);
        // Reset before each check, so a resource that has become sufficient clears the flag.
        insufficient=false;
        if(currentLevel<maxLevel){
            if(null!=upgradeCost){
            	StatAggregatorTask statsAggregator = (StatAggregatorTask)GameContext.getInstance().
                        getTaskManager().getTask("generateres");
                ResourceBundle bundle=new ResourceBundle();
		        statsAggregator.copyEffects(bundle);
		        tv = costLabel(R.id.woodLabel);
		        tv.setText(Integer.toString((int)upgradeCost.wood));
		        if(bundle.wood<upgradeCost.wood){
		        	tv.setTextColor(this.getResources().getColor(R.color.red));
		        	insufficient=true;
		        	
		        }
		        tv = costLabel(R.id.stoneLabel);
		        tv.setText(Integer.toString((int)upgradeCost.stone));
		        if(bundle.stone<upgradeCost.stone){
		        	tv.setTextColor(this.getResources().getColor(R.color.red));
		        	insufficient=true;
		        }
		        tv = costLabel(R.id.ironLabel);
		        tv.setText(Integer.toString((int)upgradeCost.iron));
		        if(bundle.iron<upgradeCost.iron){
		        	tv.setTextColor(this.getResources().getColor(R.color.red));
		        	insufficient=true;
		        }
		        tv = costLabel(R.id.foodLabel);
		        tv.setText(Integer.toString((int)upgradeCost.food));
		        if(bundle.food<upgradeCost.food){
		        	tv.setTextColor(this.getResources().getColor(R.color.red));
		        	insufficient=true;
		        }
		        tv = costLabel(R.id.coppLabel);
		        tv.setText(Integer.toString((int)upgradeCost.copper));
		        if(bundle.copper<upgradeCost.copper){
		        	tv.setTextColor(this.getResources().getColor(R.color.red));
		        	insufficient=true;
		        }
		        // The view with id goldLabel shows the population cost.
		        tv = costLabel(R.id.goldLabel);
		        tv.setText(Integer.toString((int)upgradeCost.population));
		        if(bundle.population<upgradeCost.population){
		        	tv.setTextColor(this.getResources().getColor(R.color.red));
		        	insufficient=true;
		        }
		        tv = (TextView)findViewById(R.id.timeLabel);
		        // The home node must exist in the town; its level picks the mansion discount. Time
		        // is (100 - discountPercent) * reserve / 100, so a discountPercent of 20 and a
		        // reserve of 600 give 480, which is passed to formatTime.
		        int homeID=GameContext.getInstance().getTown().findNode(Tracker.homeId).level;
		        BuildingLevelInfo info=ConfigTables.getInstance().getMansionLevel(false).get(homeID);
		        float currDiscout=( 100-info.discountPercent )*((float)upgradeCost.reserve) /(float)100;
		        tv.setText(FileHelper.formatTime((long)currDiscout));
            }
        }else{
        	panel.setVisibility(View.GONE);
        }
        
        
        QueueManager queue=GameContext.getInstance().getQueueManager();
        upgradeTask.startTime=0;
        upgradeTask.buildingId=0;
        // The screen counts as upgrading only when the queue holds a building upgrade for this id
        // with a start time above 0.
        queue.findUpgrade(this.buildingId, UpgradeType.BUILDING, -1, upgradeTask);
        if(upgradeTask.buildingId==this.buildingId &&
                upgradeTask.startTime>0){
            this.setUpgrading(true);
        }else{
        	this.setUpgrading(false);
        }
        Button button=(Button)findViewById(R.id.action_button);
        if(currentLevel<maxLevel){
          // The button is grayed only when resources are short and no upgrade runs, so a running
          // upgrade can still be stopped. Setting a click listener in the other branch makes the
          // view clickable again.
          if(insufficient && !this.upgrading){
            button.setClickable(false);
            button.setFocusable(false);
            button.setBackgroundResource(R.drawable.button_gray);
            button.setTextColor(this.getResources().getColor(R.color.milky));
          }else{
            button.setFocusable(true);
            button.setBackgroundDrawable(buttonBackground);
            button.setTextColor(buttonTextColors);
            button.setOnClickListener(new DepotUpGuiderClickListener(this));
      	  }
        }else{
        	// At the maximum level the button is hidden, but it is still stored in upgradeButton
        	// for getViewRect.
        	button.setVisibility(View.GONE);
        } 
        upgradeButton=button;
    }

    /**
     * Returns a cost label with its original colors. The first call stores them in the view's tag
     * and later calls restore them, which clears red left by an earlier refresh before the new
     * check.
     */
    private TextView costLabel(int id){
        TextView label=(TextView)findViewById(id);
        if(null==label.getTag()){
            label.setTag(label.getTextColors());
        }else{
            label.setTextColor((ColorStateList)label.getTag());
        }
        return label;
    }

    /**
     * Event 171 re-reads the queue. If no upgrade for this building is found, both fields stay 0,
     * so for a nonzero buildingId the timer is cancelled and the screen rebuilt.
     */
    protected void handleCode(int raevent){
    	if(171==raevent){
	        QueueManager queue=GameContext.getInstance().getQueueManager();
	        upgradeTask.startTime=0;
	        upgradeTask.buildingId=0;
	        queue.findUpgrade(this.buildingId, UpgradeType.BUILDING, -1, upgradeTask);
	        if(upgradeTask.startTime<=0 && upgradeTask.buildingId!=this.buildingId){
		        TaskManager taskManager = GameContext.getInstance().getTaskManager();
		        taskManager.cancelTask("containupgrade");
	        	refreshUi();
	        }
    	}
        
    }
    
    /**
     * Packs the values into a message from handler and queues it for DepotUpGuiderHandler.
     */
    public void postMessage(int what,int a1,int a2,Object b){
    	Message m=handler.obtainMessage();
    	m.what=what;
    	m.arg1=a1;
    	m.arg2=a2;
    	m.obj=b;
    	handler.sendMessage(m);
    }
    
    /**
     * Upgrading shows the stop text and the bbdract view, and registers an UpdateTask on this
     * screen as containupgrade with timing arguments 1000 and 1000. Otherwise it shows the upgrade
     * text, hides that view while keeping its space, and cancels the task.
     */
    protected void setUpgrading(boolean upgrading) {
        Button button=(Button)findViewById(R.id.action_button);
        TaskManager taskManager = GameContext.getInstance().getTaskManager();
        if(upgrading){
            button.setText(getString(R.string.staport_caStop));
            this.upgrading=true;
            findViewById(R.id.bbdract).setVisibility(View.VISIBLE);
            taskManager.addTask("containupgrade",new UpdateTask(this),1000,1000);
        }else{
            button.setText(getString(R.string.down_upgrade));
            this.upgrading=false;
            findViewById(R.id.bbdract).setVisibility(View.INVISIBLE);
            taskManager.cancelTask("containupgrade");
        }
    }

	@Override
	public boolean handle(Message msg) {
		boolean result=false;
		switch(msg.what){
		case 61446:
			result=this.showWarningIfTop();
			break;
		case 8:
            this.handleCode(msg.arg1);
			break;	
		case 61442:
			if(8==msg.arg1){
				result=this.handleUpgradeReply((MissionReport)msg.obj,msg.arg2);
			}else if(72==msg.arg1){
				result=this.handleProfileReply((ProfileSummary)msg.obj,msg.arg2);
			}
        break;
			default:
				break;
		}

        return result;
	}

    /**
     * With a null report and a nonzero code, only the network dialog is dismissed.
     */
    protected boolean handleUpgradeReply(MissionReport report,int rc){
        GuideDialog guide=GuideRegistry.getInstance().getGuide("DepotUpGuider");
        guide.dismissNetDialog();
        if(null!=report && rc==0){
            UpgradeTask task=new UpgradeTask();
            task.buildingId=buildingId;
            task.upgradeType=UpgradeType.BUILDING;
            task.type=161;
            task.subType=buildingType;
            // The task id takes the report's start time, and startTime takes the local monotonic
            // clock in milliseconds, which updateCountdown later subtracts from the same clock.
            task.id=report.getStartTime();
            task.endTime=report.getEndTime();
            task.startTime=(System.nanoTime()/1000/1000);
            GameContext.getInstance().getQueueManager().addUpgradeOrder(task);
            StatAggregatorTask statsAggregator = (StatAggregatorTask)GameContext.getInstance().
                    getTaskManager().getTask("generateres");
            // The upgrade cost is removed from the resource effects as soon as the task is queued.
            statsAggregator.removeEffect(upgradeCost);
            

	        upgradeTask.startTime=0;
	        upgradeTask.buildingId=0;
	        // Copying the new task into upgradeTask makes the check below pass, since its start
	        // time is positive and its id matches, so the button switches to stop and the timer
	        // starts.
	        upgradeTask.copyFrom(task);
	        if(upgradeTask.startTime>0 &&
	        		buildingId==upgradeTask.buildingId){
	            this.setUpgrading(true);
	        }

            // Notifies the main activity, when one is registered as host, with message 8 and
            // argument 168.
            MainActivity home=(MainActivity)Services.host;
            if(null!=home){
        	    home.postMessage(8, 168, 0, null, null);
            }
            

            guide.advanceStep(guide.getStepCount()+1);
        }else if(null!=report){
    		// The failure path reads report's status, so it needs a report.
    		guide.retryStep(report.getStatus().getNumber());
        }
        return true;
    }
    
    protected boolean handleProfileReply(ProfileSummary profile,int rc){

    	if(null!=profile&&rc==0){
    		// A profile whose header id equals the upgrade's id is taken to mean the
    		// upgrade is done, so the timer stops and the screen is rebuilt.
    		if(profile.getHeader().getId()==upgradeTask.id){
    	    	TaskManager taskManager = GameContext.getInstance().getTaskManager();
    	        taskManager.cancelTask("containupgrade");
            	refreshUi();
    		}
    	}
        // Returns true even when the profile is null or the code is nonzero, in which case nothing
        // is changed.
        return true;
    }
    
    
    /**
     * Types 12 and 13 give the upgrade button's on-screen rectangle and 15 gives the secondary
     * button's; any other type gives null.
     */
    public ViewRect getViewRect(int type) {
        ViewRect rc = null;
        int jcoord[] = new int[2];

        switch (type) {
        case 12:
        case 13:
            rc = new ViewRect();
            upgradeButton.getLocationOnScreen(jcoord);
            rc.width = upgradeButton.getWidth();
            rc.height = upgradeButton.getHeight();
            rc.x = jcoord[0];
            rc.y = jcoord[1];
            break;
        case 15:
              rc = new ViewRect();
              secondaryButton.getLocationOnScreen(jcoord);
              rc.width = secondaryButton.getWidth();
              rc.height = secondaryButton.getHeight();
              rc.x = jcoord[0];
              rc.y = jcoord[1];
              break;
        default:
              break;
        }
        return rc;
	}
    
    protected void updateCountdown(){
    	
        long startedAt=0,endTime=0;

        if(this.upgradeTask.buildingId==this.buildingId  &&
        		upgradeTask.startTime>0 ){
        	startedAt=upgradeTask.startTime;
        	endTime=upgradeTask.endTime;
        }
        // endTime is used as a duration in milliseconds from startTime: with an endTime of 60000
        // and 15000 ms elapsed, left is 45 seconds. With no matching task both are 0, so left is
        // negative, the text shows 00:00:00 and the timer is cancelled.
        long difference=System.nanoTime()/1000/1000 - startedAt;
        long left=(endTime-difference)/1000;

        TextView upgradeText=((TextView)findViewById(R.id.upgradeText));
        if(left>0)
            upgradeText.setText(FileHelper.formatTime(left));
        else {
            upgradeText.setText("00:00:00");
            TaskManager taskManager = GameContext.getInstance().getTaskManager();
            taskManager.cancelTask("containupgrade");
        }
    }
	/**
	 * Cancels the timer task, removes the listener, closes the guide, finishes through instance
	 * and then clears it.
	 */
	public void close(){
        TaskManager taskManager = GameContext.getInstance().getTaskManager();
        taskManager.cancelTask("containupgrade");
		GameRequests.removeListener(this);
    	GuideRegistry.getInstance().closeGuide("DepotUpGuider");
		instance.finish();
		instance=null;
	}


	@Override
	public void refresh() {
		// The refresh is carried out by posting message 5 to DepotUpGuiderHandler rather than by
		// changing views here.
		Message m=handler.obtainMessage();
		m.what=5;
		handler.sendMessage(m);
	}
	
    @Override
    protected void onActivityResult(int 请求码,int 结果码,Intent data) {
        // When the result is RESULT_OK and the request is 2, only the queue lookup into
        // upgradeTask is repeated; the screen is not rebuilt here.
        switch(结果码){
        case Activity.RESULT_OK:
            if(2==请求码){
                QueueManager queue=GameContext.getInstance().getQueueManager();
                upgradeTask.startTime=0;
                upgradeTask.buildingId=0;
                queue.findUpgrade(this.buildingId, UpgradeType.BUILDING, -1, upgradeTask);
            }
            break;
        default:break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startParam=(StartGuideParam)this.getIntent().getSerializableExtra("StartGuideParam");
        buildingId=this.getIntent().getLongExtra("buildingid", 0);
        setContentView(R.layout.down_upgrand);
        instance=this;
        secondaryButton=(Button)this.findViewById(R.id.secondary_button);
        Button actionButton=(Button)findViewById(R.id.action_button);
        // The colors are saved before refreshUi, which may replace them with the gray look.
        buttonBackground=actionButton.getBackground();
        buttonTextColors=actionButton.getTextColors();
        refreshUi();
        GameRequests.addListener(this);
        pollThread=new DepotUpGuiderPollThread(this);
        pollThread.start();
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
		// Back also cancels the containupgrade task, so the timer does not keep running for a
		// screen that is leaving.
		if(keyCode==KeyEvent.KEYCODE_BACK){
	        this.setResult(Activity.RESULT_CANCELED, null);
			TaskManager taskManager = GameContext.getInstance().getTaskManager();
	        taskManager.cancelTask("containupgrade");
			GameRequests.removeListener(this);
		}
       return super.onKeyDown(keyCode, event);
    }

}
