/*
 * Shows a dialog for upgrading a defensive building, using the tower tables for type 15 and the
 * pitfall tables otherwise, and hands a successful upgrade to the shared queue. onCreate reads the
 * level, type and id from the intent and fills the screen through refreshUpgradeInfo. It then
 * enables or greys the upgrade button from the current stock and from the requiredLevel that
 * refreshUpgradeInfo stored. The activity registers with GameRequests so handle receives network
 * messages. A successful reply queues an UpgradeTask, deducts upgradeCost, notifies the host and
 * finishes; the back key and a successful reply both unregister the listener.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.Services;
import common.util.FileHelper;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingEntry;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.data.table.UpgradeResTable;
import com.evnomex.data.table.QuadIntRecord;
import com.evnomex.data.table.QuadIntTable;
import com.evnomex.data.table.ResourceRow;
import com.evnomex.data.table.ServerConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Reward;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MissionReport;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.R;

public class DefenBuildingUpgradeActivity extends BaseActivity implements MessageHandler {
    
    /**
     * Building type from the intent extra "buildingtype"; 15 selects the tower tables in
     * refreshUpgradeInfo and any other value the pitfall tables, while canAffordUpgrade and
     * onCreate look up cost tables only for 15 and 16.
     */
    int     buildingType = 0;
    /**
     * Current building level, defaulting to 1 when the intent lacks it; each lookup uses level for
     * the current stats and level+1 for the next stats and the cost.
     */
    int     level = 0;
    /**
     * Intent id copied into the UpgradeTask built in onUpgradeResponse.
     */
    long    buildingId = 0L;
    
    /**
     * Cost of reaching level+1, set by refreshUpgradeInfo and later removed from stock in
     * onUpgradeResponse; when the table has no row for level+1 it is null and the cost and time
     * views keep their layout values.
     */
    private ResourceBundle upgradeCost;
    
    /**
     * Tech level needed for the next building level, found in refreshUpgradeInfo and read by
     * onCreate afterwards, so refreshUpgradeInfo must run first; it stays 0 when reward 8 is
     * absent or no tech row qualifies.
     */
    private int requiredLevel=0;
    
    /**
     * Fills the dialog from config tables: current and next stats, the required tech level, the
     * level+1 cost with shortfalls in red, and the discounted build time, setting upgradeCost and
     * requiredLevel as side effects.
     */
    protected void refreshUpgradeInfo()
    {
        TextView    view;
        QuadIntRecord record;
        QuadIntRecord nextRecord;
        ImageView   headView;
        
        headView = (ImageView)findViewById(R.id.upgrade_dialog_head);
        // Both branches read the same four-int record layout, so only the table source, the cost
        // table and the head image differ.
        if(15 == buildingType){
            QuadIntTable quadIntTable = ConfigTables.getInstance().getTowerLevel(false);
            record = quadIntTable.getRecord(level);
            nextRecord = quadIntTable.getRecord(level+1);
            this.upgradeCost = ConfigTables.getInstance().getTowerUpgradeRes(false).getBuilding(level+1);
            headView.setImageResource(R.drawable.tower_bg);
        }else{
            QuadIntTable quadIntTable = ConfigTables.getInstance().getPitfallLevel(false);
            record = quadIntTable.getRecord(level);
            nextRecord = quadIntTable.getRecord(level+1);
            this.upgradeCost = ConfigTables.getInstance().getPitfallUpgradeRes(false).getBuilding(level+1);
            headView.setImageResource(R.drawable.dig_bg);
        }
        
        view = (TextView)findViewById(R.id.upgrade_dialog_current_level);
        view.setText(Integer.toString(level));
        
        // A missing row for either level leaves that column's stat views untouched instead of
        // failing.
        if(null != record){
            view = (TextView)findViewById(R.id.upgrade_dialog_current_hp);
            // Mapping is second to hp, third to defense, first to attack area and fourth to living
            // capacity; the next-level block uses the same mapping.
            view.setText(Integer.toString(record.second));
            
            view = (TextView)findViewById(R.id.upgrade_dialog_current_defense);
            view.setText(Integer.toString(record.third));
            
            view = (TextView)findViewById(R.id.upgrade_dialog_current_attackarea);
            view.setText(Integer.toString(record.first));
            
            view = (TextView)findViewById(R.id.upgrade_dialog_current_livingcapacity);
            view.setText(Integer.toString(record.fourth));
        }
        
        if(null != nextRecord){
            view = (TextView)findViewById(R.id.upgrade_dialog_after_hp);
            view.setText(Integer.toString(nextRecord.second));
            
            view = (TextView)findViewById(R.id.upgrade_dialog_after_defense);
            view.setText(Integer.toString(nextRecord.third));
            
            view = (TextView)findViewById(R.id.upgrade_dialog_after_attackarea);
            view.setText(Integer.toString(nextRecord.first));
            
            view = (TextView)findViewById(R.id.upgrade_dialog_after_livingcapacity);
            view.setText(Integer.toString(nextRecord.fourth));
        }
        
        // Reward item 8's count is what requiredLevel is checked against here and in onCreate;
        // without it no requirement text is set and requiredLevel keeps its earlier value.
        Reward actualReward = GameContext.getInstance().getRewardList().getItem(8);
        view = (TextView)findViewById(R.id.upgrade_dialog_level_require1);

        if(null!= actualReward)
        {
            // Search bound is the level of getCavalry(8) in the tech description table, or 1 when
            // that entry is missing.
            int maxLevel = 1;
            ServerConfig config = ConfigTables.getInstance().getSkillTechDesc(false).getCavalry(8);
            if(null != config){
                maxLevel = config.level;
            }
            // find the first tech level whose slot exceeds the current building level
            for (int i = 1;i<=maxLevel;++i) {
                // Example: at building level 3 with slots 2, 3 and 4 for tech levels 1 to 3, the
                // loop stops at i=3 since 4 > 3, so requiredLevel becomes 3; if no slot exceeds
                // level, the text is never set.
                ResourceRow row = ConfigTables.getInstance().getTechCityDefenseUpgrade(false).getResource(i);
                if(null!= row && row.slot>level){
                    requiredLevel = i;
                    view.setText(Integer.toString(requiredLevel));
                    // Only colours the text; the upgrade button itself is greyed in onCreate using
                    // the same comparison.
                    if(actualReward.count<requiredLevel){
                        view.setTextColor(getResources().getColor(R.color.Red));
                    }
                    break;
                }
            }
        }
        
        if(null!=this.upgradeCost){
            // Stock is read by copying the "generateres" task's effects into a fresh bundle;
            // canAffordUpgrade and onCreate repeat the same read.
            StatAggregatorTask task=(StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
            ResourceBundle currentBundle=new ResourceBundle();
            task.copyEffects(currentBundle);
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_wood);
            // Each cost is shown truncated to int and turns red when the copied stock is smaller;
            // the six resources are checked independently of one another.
            view.setText(Integer.toString((int)upgradeCost.wood));
            if(currentBundle.wood<upgradeCost.wood){
                view.setTextColor(this.getResources().getColor(R.color.Red));
            }
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_stone);
            view.setText(Integer.toString((int)upgradeCost.stone));
            if(currentBundle.stone<upgradeCost.stone){
                view.setTextColor(this.getResources().getColor(R.color.Red));
            }
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_iron);
            view.setText(Integer.toString((int)upgradeCost.iron));
            if(currentBundle.iron<upgradeCost.iron){
                view.setTextColor(this.getResources().getColor(R.color.Red));
            }
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_food);
            view.setText(Integer.toString((int)upgradeCost.food));
            if(currentBundle.food<upgradeCost.food){
                view.setTextColor(this.getResources().getColor(R.color.Red));
            }
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_gold);
            // The gold view shows the copper field.
            view.setText(Integer.toString((int)upgradeCost.copper));
            if(currentBundle.copper<upgradeCost.copper){
                view.setTextColor(this.getResources().getColor(R.color.Red));
            }
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_tiliy);
            view.setText(Integer.toString((int)upgradeCost.population));
            if(currentBundle.population<upgradeCost.population)
            {
                view.setTextColor(this.getResources().getColor(R.color.Red));
            }
            
            view = (TextView)findViewById(R.id.upgrade_dialog_cost_time);
            BuildingNode t = GameContext.getInstance().getTown().findNode(Tracker.homeId);
            // The home node's level is the mansion level whose discount
            // applies.
            int coreLevel = t.level;
            BuildingLevelInfo info = ConfigTables.getInstance().getMansionLevel(false)
                    .get(coreLevel);
            // Example: reserve 600 with discountPercent 20 gives (100-20)*600/100 = 480, truncated
            // to long and formatted by FileHelper.formatTime.
            float costTime=upgradeCost.reserve;
            float timeDiscount = (100-info.discountPercent)*costTime/(100);
            long durationTime = (long) timeDiscount;
            String timeFormat = FileHelper.formatTime(durationTime);
            view.setText(timeFormat);
        }  
    }
    
    
    

    
    
    
    /**
     * Handles the server's upgrade reply, reached from handle for message 61442 with arg1 8 and
     * result in arg2; a null report or nonzero result shows the error dialog and leaves the
     * activity open and still registered.
     */
    protected boolean onUpgradeResponse(MissionReport cmdRet, int result)
    {
        Log.i("tengfei","---upgradeResp: -----------------------");
        
        dismissNetDialog();

        if (cmdRet == null || result != 0) {
            showErrorCodeDialog(result);
            return true;
        }

        // The task takes its id from the report's start time and its end time from the report,
        // while startTime is System.nanoTime in milliseconds, a monotonic clock rather than wall
        // time.
        UpgradeTask task= new UpgradeTask();
        task.buildingId=this.buildingId;
        task.upgradeType=UpgradeType.BUILDING;
        task.id = cmdRet.getStartTime();
        task.endTime = cmdRet.getEndTime();
        // Target level is level+1, matching the cost row that is deducted below.
        task.level = level+1;
        task.startTime = System.nanoTime() / 1000000;
        task.type = 161;
        task.subType = this.buildingType;
        GameContext.getInstance().getQueueManager().addUpgradeOrder(task);
        // the cost is taken from the stock, as the guides' upgrade takes it
        ((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(upgradeCost);
        setResult(RESULT_OK, null);
        // Unregistered before finish so later network messages no longer reach this activity.
        GameRequests.removeListener(this);
        // The host is notified only when Services.host is set, and it is assumed to be a
        // MainActivity.
        MainActivity m = (MainActivity) Services.host;
        if (m != null) {
            m.postMessage(8,
                    168, 0, null, null);
        }
        finish();
        
        Log.i("tengfei","---upgradeResp---duration:"+task.endTime);

        return true;
    }
    
    
    /**
     * Checks two limits for level+1 and shows a long toast on failure. First the building
     * description's level caps it, e.g. design.level 10 at level 10 gives 11 > 10 and returns
     * false. Then the copied stock must cover the tower (15) or pitfall (16) cost for level+1.
     */
    protected boolean canAffordUpgrade()
    {
        BuildingEntry design = ConfigTables.getInstance().getBuildingDesc(false)
                .getEntry(buildingType);
        if(this.level+1>design.level){
            Toast.makeText(this, getString(R.string.warning_building_level_limited), Toast.LENGTH_LONG).show();
            return false;
        }else{
            StatAggregatorTask task=(StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
            ResourceBundle currentBundle=new ResourceBundle();
            task.copyEffects(currentBundle);
            UpgradeResTable resourceNeeded=null;
            if(15==buildingType){
                resourceNeeded=ConfigTables.getInstance().getTowerUpgradeRes(false);
            }else if(16==buildingType){
                resourceNeeded=ConfigTables.getInstance().getPitfallUpgradeRes(false);
            }
            if(currentBundle.covers(resourceNeeded.getBuilding(level+1))){
                return true;
            }else{
                Toast.makeText(this, getString(R.string.status_insufficient_resource), Toast.LENGTH_LONG).show();
                return false;
            }
        }
    }

    /**
     * Routes messages by what and arg1, acting only when arg1 is 8. 61442 passes the reply to
     * onUpgradeResponse, 61441 with nonzero arg2 shows the heartbeat confirm, and 61446 calls
     * showWarningIfTop; anything else returns false.
     */
    @Override
    public boolean handle(Message msg)
    {

        switch (msg.what) {
        case 61442:
            if (8 == msg.arg1) {
                return onUpgradeResponse((MissionReport) msg.obj, msg.arg2);
            }
            break;
        case 61441:
            if (msg.arg2 != 0) {
                if (8 == msg.arg1)
                    return showHeartbeatConfirm();
            }
            break;
        case 61446:
            if (8 == msg.arg1) {
                return showWarningIfTop();
            }
            break;
        }

        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When AppConfig.started is false the activity finishes before any layout, intent read or
        // listener setup.
        if (!AppConfig.started) {
            finish();
            return;
        }
        
        setContentView(R.layout.defen_building_upgrade);
        
        // Missing extras default to level 1, type 0 and id 0.
        level = getIntent().getIntExtra("level", 1);
        buildingType = getIntent().getIntExtra("buildingtype", 0);
        buildingId = getIntent().getLongExtra("buildingid", 0L);
        
        Button helpBtn = (Button)findViewById(R.id.btn_help);
        helpBtn.setOnClickListener(new DefenBuildingUpgradeHelpListener(this));
        
        Button closeBtn = (Button)findViewById(R.id.navigation_close);
        closeBtn.setOnClickListener(new DefenBuildingUpgradeCloseListener(this));
        
        // Must come before the button check, which reads the requiredLevel this call sets.
        this.refreshUpgradeInfo();
        
        Button upgradeBtn = (Button)findViewById(R.id.btn_upgrade_4);
        StatAggregatorTask task=(StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
        ResourceBundle currentBundle=new ResourceBundle();
        task.copyEffects(currentBundle);
        UpgradeResTable resourceNeeded=null;
        if(15==buildingType){
            resourceNeeded=ConfigTables.getInstance().getTowerUpgradeRes(false);
        }else if(16==buildingType){
            resourceNeeded=ConfigTables.getInstance().getPitfallUpgradeRes(false);
        }
        // The button gets a click listener only when stock covers the level+1 cost and reward 8
        // meets requiredLevel; otherwise it is made unfocusable, grey and white-texted with no
        // listener.
        if(currentBundle.covers(resourceNeeded.getBuilding(level+1))){
            // A null reward 8 leaves requiredLevel at 0, so it does not block the button.
            if(null!=GameContext.getInstance().getRewardList().getItem(8)
                    && GameContext.getInstance().getRewardList().getItem(8).count<this.requiredLevel){
                upgradeBtn.setFocusable(false);
                upgradeBtn.setBackgroundResource(R.drawable.grey_button_4_norm);
                upgradeBtn.setTextColor(this.getResources().getColor(R.color.White));
            }else{
                upgradeBtn.setOnClickListener(new DefenBuildingUpgradeStartListener(this));
            }
        }else{
            upgradeBtn.setFocusable(false);
            upgradeBtn.setBackgroundResource(R.drawable.grey_button_4_norm);
            upgradeBtn.setTextColor(this.getResources().getColor(R.color.White));
        }
        
        // Registered last, after the screen is built; onKeyDown and a successful onUpgradeResponse
        // remove it again.
        GameRequests.addListener(this);
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back marks the result cancelled and unregisters before the default back handling closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, null);
            GameRequests.removeListener(this);
        }
        return super.onKeyDown(keyCode, event);

    }
    
}
