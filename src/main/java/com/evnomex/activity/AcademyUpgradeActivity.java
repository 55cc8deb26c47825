/*
 * Shows the academy upgrade screen and reports the result once the server confirms. onCreate reads
 * the building id from the intent and loads the next-level cost, the current bonus record and the
 * maximum level from ConfigTables. It derives the build time from the mansion discount and draws
 * everything with refreshView. It then registers with GameRequests and schedules an
 * "academyupgrade" task, while refresh posts to the handler. A reply reaching handle goes to
 * handleMissionReport, which on success queues an UpgradeTask, deducts the cost and finishes. The
 * listener and task are removed on success, on the back key and on destroy.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.Services;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IndexedIntRecord;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

public class AcademyUpgradeActivity extends GameBaseActivity implements Refreshable, MessageHandler {
    /**
     * 学院的升级界面
     */

    private int currentLevel, nextLevel;
    /**
     * Bonus record for the current level; its value is shown with a percent sign.
     */
    private IndexedIntRecord levelRecord;
    /**
     * Resources needed to reach nextLevel; they are compared field by field against the stock and
     * deducted once the server accepts.
     */
    private ResourceBundle upgradeCost;
    /**
     * Build time split into the hours, minutes and seconds that refreshView prints.
     */
    private TimeParts queueItems;
    private BuildingNode buildingNode;
    /**
     * Building state captured in onCreate and sent as the task's subType.
     */
    private int buildingState;
    long buildingId;

    private ConfigTables configTables = ConfigTables.getInstance();
    // 初始状态是可以升级的
    private boolean canUpgrade = true;
    /**
     * Level taken from building description entry 9; refreshView hides the next-level panel at or
     * above it.
     */
    private int maxLevel = 0;
    GameContext gameContext = GameContext.getInstance();
    /**
     * Extra key under which the caller passes the building id.
     */
    private String buildingIdKey = "buildingID";
    private AcademyUpgradeHandler handler = new AcademyUpgradeHandler(this);

    TaskManager taskManager = GameContext.getInstance().getTaskManager();

    public String formatInt(int i) {
        return Integer.toString(i);
    }

    public void refreshView() {
        // canUpgrade is only ever lowered here, so once a shortfall is found it stays false in
        // later refreshes until checkResources resets it. The red text colors are not reset
        // either.
        TextView cLevel = (TextView) findViewById(R.id.tv_current_acad_level);
        cLevel.setText(formatInt(currentLevel));

        TextView tempAbility = (TextView) findViewById(R.id.tv_current_acad_level_value);
        tempAbility.setText(formatPercent(levelRecord.value));

        LinearLayout listLayout = (LinearLayout) findViewById(R.id.ll_nextlevel_info_bg);
        TextView nextAbility = (TextView) findViewById(R.id.tv_next_acad_level_value);

        // With maxLevel 20, level 19 shows the level-20 bonus, while level 20 hides the panel.
        if (currentLevel <= maxLevel - 1) {
            int temlevel = currentLevel + 1;
            nextAbility.setText(formatPercent(this.configTables.getCollegeLevel(false).getRecord(temlevel).value));
        } else {
            listLayout.setVisibility(View.GONE);
        }

        // The current stock comes from the "generateres" task, copied into a fresh bundle.
        StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
        ResourceBundle resourceBundle = new ResourceBundle();
        task.copyEffects(resourceBundle);

        TextView wo = (TextView) findViewById(R.id.tv_academy_upgrade_wo_value);
        // Each resource below its cost turns its figure red and blocks the upgrade; the cost is
        // shown truncated to int.
        if (resourceBundle.wood < this.upgradeCost.wood) {
            this.canUpgrade = false;
            wo.setTextColor(getResources().getColor(R.color.red));
        }
        wo.setText(formatInt((int) this.upgradeCost.wood));
        TextView fo = (TextView) findViewById(R.id.tv_academy_upgrade_fo_value);
        if (resourceBundle.food < this.upgradeCost.food) {
            this.canUpgrade = false;
            fo.setTextColor(getResources().getColor(R.color.red));
        }
        fo.setText(formatInt((int) this.upgradeCost.food));
        TextView ir = (TextView) findViewById(R.id.tv_academy_upgrade_ir_value);
        if (resourceBundle.iron < this.upgradeCost.iron) {
            this.canUpgrade = false;
            ir.setTextColor(getResources().getColor(R.color.red));
        }
        ir.setText(formatInt((int) this.upgradeCost.iron));
        TextView st = (TextView) findViewById(R.id.tv_academy_upgrade_st_value);
        if (resourceBundle.stone < this.upgradeCost.stone) {
            this.canUpgrade = false;
            st.setTextColor(getResources().getColor(R.color.red));
        }
        st.setText(formatInt((int) this.upgradeCost.stone));
        TextView co = (TextView) findViewById(R.id.tv_academy_upgrade_co_value);
        if (resourceBundle.copper < this.upgradeCost.copper) {
            this.canUpgrade = false;
            co.setTextColor(getResources().getColor(R.color.red));
        }
        co.setText(formatInt((int) this.upgradeCost.copper));
        TextView po = (TextView) findViewById(R.id.tv_academy_upgrade_po_value);
        if (resourceBundle.population < this.upgradeCost.population) {
            this.canUpgrade = false;
            po.setTextColor(getResources().getColor(R.color.red));
        }
        po.setText(formatInt((int) this.upgradeCost.population));

        TextView w = (TextView) findViewById(R.id.tv_academy_upgrade_bu_num);
        w.setText(formatTwoDigits(this.queueItems.hours));
        TextView r = (TextView) findViewById(R.id.tv_academy_upgrade_re_num);
        r.setText(formatTwoDigits(this.queueItems.minutes));
        TextView b = (TextView) findViewById(R.id.tv_academy_upgrade_bui_num);
        b.setText(formatTwoDigits(this.queueItems.seconds));

        TextView warning = (TextView) findViewById(R.id.tv_academy_upgrade_warning);
        Button upgradeBtn = (Button) findViewById(R.id.btn_academy_upgrade);
        // When blocked, the button is hidden and the warning stays visible in red. Otherwise the
        // warning is hidden and a new click listener is attached on every refresh.
        if (this.canUpgrade) {
            warning.setVisibility(View.GONE);
            upgradeBtn.setOnClickListener(new AcademyUpgradeClickListener(this));
        } else {
            warning.setTextColor(getResources().getColor(R.color.red));
            upgradeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handle(Message msg) {
        // Only messages with arg1 equal to 8 are acted on. 61441 also needs a nonzero arg2, and
        // 61442 carries a MissionReport in obj. Anything else returns false.
        switch (msg.what) {
            case 61441:
                if (msg.arg2 != 0 && 8 == msg.arg1) {
                    return showHeartbeatConfirm();
                }
                break;
            case 61442:
                if (8 == msg.arg1) {
                    MissionReport report = (MissionReport) msg.obj;
                    handleMissionReport(report);
                    return true;
                }
                break;
            case 61446:
                if (8 == msg.arg1) {
                    return showWarningIfTop();
                }
                break;
            default:
                return false;
        }
        return false;
    }

    public boolean handleMissionReport(MissionReport report) {
        boolean flag = false;
        // The network dialog is closed for every reply; a null report then returns false and does
        // nothing more.
        dismissNetDialog();
        if (report != null) {
            if (ResultCode.OK == report.getStatus()) {
                // Stopping the listener and the refresh task before finishing keeps later ticks
                // and replies from reaching a closing activity.
                GameRequests.removeListener(this);
                this.taskManager.cancelTask("academyupgrade");

                markSlotTaken();
                UpgradeTask task = new UpgradeTask();
                // The task id and end time come from the server report. level is the level before
                // the upgrade, and startTime is System.nanoTime in milliseconds, a monotonic clock
                // rather than wall time.
                task.id = report.getStartTime();
                task.cityId = this.gameContext.getTown().seed;
                task.buildingId = this.buildingId;
                task.upgradeType = UpgradeType.BUILDING;
                task.level = currentLevel;
                task.startTime = System.nanoTime() / 1000000;
                task.endTime = report.getEndTime();
                task.type = 161;
                task.subType = this.buildingState;

                GameContext.getInstance().getQueueManager().addUpgradeOrder(task);
                // the cost is taken from the stock, as the guides' upgrade takes it
                ((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(upgradeCost);
                // The main activity is told through postMessage with 8 and 168, but only when
                // Services.host is set.
                MainActivity main = (MainActivity) Services.host;
                if (main != null) {
                    main.postMessage(8, 168, 0, null, null);
                }
                // -1 is Activity.RESULT_OK for the caller.
                setResult(-1);
                finish();
                flag = true;
            } else {
                // On failure the status number is shown, and the activity stays open and
                // listening.
                showErrorCodeDialog(report.getStatus().getNumber());
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 将int型转换为两位的string型
     */
    public String formatTwoDigits(int i) {
        // Pads single digits, e.g. 7 gives "07" and 12 gives "12".
        if (i < 10) {
            return "0" + Integer.toString(i);
        } else {
            return Integer.toString(i);
        }
    }


    public boolean checkResources() {
        // Re-reads the node and the next-level cost, resets canUpgrade to true, and clears it if
        // any of the six resources is short. Unlike refreshView it changes no views and leaves
        // levelRecord and queueItems as they were.
        this.canUpgrade = true;
        buildingNode = this.gameContext.getTown().findNode(buildingId);
        currentLevel = buildingNode.level;
        nextLevel = currentLevel + 1;
        // 先取出升级所需的资源
        upgradeCost = this.configTables.getCollegeUpgradeRes(false).getBuilding(nextLevel);

        StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
        ResourceBundle resourceBundle = new ResourceBundle();
        task.copyEffects(resourceBundle);

        if (resourceBundle.wood < this.upgradeCost.wood) {
            this.canUpgrade = false;
        }
        if (resourceBundle.food < this.upgradeCost.food) {
            this.canUpgrade = false;
        }
        if (resourceBundle.iron < this.upgradeCost.iron) {
            this.canUpgrade = false;
        }
        if (resourceBundle.stone < this.upgradeCost.stone) {
            this.canUpgrade = false;
        }
        if (resourceBundle.copper < this.upgradeCost.copper) {
            this.canUpgrade = false;
        }
        if (resourceBundle.population < this.upgradeCost.population) {
            this.canUpgrade = false;
        }
        return this.canUpgrade;
    }

    public void showNotReady() {
        Toast.makeText(this, getString(R.string.status_insufficient_resource), Toast.LENGTH_SHORT).show();
    }

    public String formatPercent(int i) {
        // For 15 this gives "15%".
        return Integer.toString(i) + "%";
    }

    public void reload() {
        refreshView();
    }

    public void markSlotTaken() {
        // Marks the node's slot with 1 after the server accepts the upgrade.
        this.buildingNode.slot = 1;
    }

    @Override
    public void refresh() {
        // No views are touched here; the work is posted as what 4 to the activity's handler.
        Message msg = this.handler.obtainMessage();
        msg.what = 4;
        msg.sendToTarget();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the app has not started, the activity closes at once without views, listener or
        // task.
        if (!AppConfig.started) {
            finish();
            return;
        } else {
            setContentView(R.layout.academy_upgrade_view);
            Button howToGetHelp = (Button) findViewById(R.id.btn_help_academy);
            howToGetHelp.setOnClickListener(new OpenAcademyHelpListener(this));
            Button back = (Button) findViewById(R.id.btn_back_academy);
            back.setOnClickListener(new CancelAcademyUpgradeListener(this));

            Intent intent = getIntent();
            // The intent must carry extras holding the building id under buildingIdKey.
            Bundle buildIdKey = intent.getExtras();
            buildingId = buildIdKey.getLong(buildingIdKey);

            // 从gameContext中取当前建筑ID的等级
            buildingNode = this.gameContext.getTown().findNode(buildingId);
            // 先取建筑的状态
            buildingState = buildingNode.state;
            currentLevel = buildingNode.level;
            nextLevel = currentLevel + 1;

            this.upgradeCost = this.configTables.getCollegeUpgradeRes(false).getBuilding(nextLevel);
            this.levelRecord = this.configTables.getCollegeLevel(false).getRecord(currentLevel);
            // 从建筑升级表中取出当前建筑的最大等级
            this.maxLevel = this.configTables.getBuildingDesc(false).getEntry(9).level;

            // 先取父亲的等级，然后拿到升级条件中的建筑队列率
            int fatherLevel = this.gameContext.getTown().findNode(Tracker.homeId).level;
            BuildingLevelInfo info = this.configTables.getMansionLevel(false).get(fatherLevel);
            // The build time is the reserve cut by the mansion's discount percent, e.g. reserve
            // 600 and discount 20 give (100 - 20) * 600 / 100 = 480, truncated to int.
            float temp = (100 - info.discountPercent) * (float) upgradeCost.reserve / 100F;
            this.queueItems = new TimeParts(this, (int) temp);
            refreshView();
            // Listening starts after the first draw; the task name matches the one cancelled on
            // success, on back and on destroy.
            GameRequests.addListener(this);
            UpdateTask updateTask = new UpdateTask(this);
            this.taskManager.addTask("academyupgrade", updateTask, 1000, 1000);
        }
    }

    @Override
    public void onDestroy() {
        // Removing them again here covers exits that skip the success and back-key paths.
        GameRequests.removeListener(this);
        this.taskManager.cancelTask("academyupgrade");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. The activity returns 0, which is RESULT_CANCELED, and the
        // event still goes to the superclass.
        if (4 == keyCode) {
            GameRequests.removeListener(this);
            this.taskManager.cancelTask("academyupgrade");
            setResult(0, null);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
