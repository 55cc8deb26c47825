/*
 * Shows the upgrade screen for one building, whose id arrives in the intent extras. onCreate loads
 * the current and next level rows, the next level's cost and a countdown scaled by the home
 * mansion's discount. refreshViews then compares that cost with the stock held by the
 * 'generateres' task and enables confirm only when every resource suffices. The activity listens
 * for network messages and runs an 'officialupgrade' update task. A successful report makes
 * finishUpgrade queue an upgrade order, deduct the cost, notify the main activity and close, and
 * both that path and the back key remove the listener and cancel the task.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import app.core2.Services;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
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

public class OfficialUpgradeActivity extends GameBaseActivity implements
		com.evnomex.model.Refreshable, MessageHandler {

	/**
	 * Level of the building when it was last loaded; onCreate and checkResources both set
	 * nextLevel to this plus one.
	 */
	private int currentLevel;
	private int nextLevel;
	private BuildingLevelInfo currentLevelData;
	private BuildingLevelInfo nextLevelData;
	/**
	 * Cost of reaching nextLevel; the display checks and the deduction in finishUpgrade both use
	 * it.
	 */
	private ResourceBundle upgradeCost;
	private OfficialUpgradeCountdown durationInfo;
	private BuildingNode building;
	private int buildingSubtype;
	long buildingId;

	private ConfigTables dataManager = com.evnomex.data.ConfigTables
			.getInstance();
	GameContext gameManager = com.evnomex.model.GameContext.getInstance();

	/**
	 * Extras key the caller must use for the building id; Bundle.getLong yields 0 when the key is
	 * absent.
	 */
	private String buildingIdKey = "buildingID";

	private OfficialUpgradeHandler handler = new OfficialUpgradeHandler(this);

	TaskManager scheduler = com.evnomex.model.GameContext.getInstance()
			.getTaskManager();

	/**
	 * Starts true and is only ever cleared by the resource checks, so callers reset it before
	 * rechecking, as reload and checkResources do.
	 */
	private boolean canUpgrade = true;

	public String formatInt(int value) {
		return Integer.toString(value);
	}

	/**
	 * Reads the level rows, cost and countdown without checks, so these must already be set, as
	 * onCreate does, before this runs.
	 */
	public void refreshViews() {
		TextView cl = (TextView) findViewById(R.id.official_upgrade_current_level);

		cl.setText(formatInt(currentLevel));
		cl = (TextView) findViewById(R.id.official_upgrade_current_a);
		cl.setText(formatInt(currentLevelData.firstCost));
		cl = (TextView) findViewById(R.id.official_upgrade_current_b);
		cl.setText(formatInt(currentLevelData.secondCost));
		cl = (TextView) findViewById(R.id.official_upgrade_current_c);
		cl.setText(formatInt(currentLevelData.thirdCost));

		cl = (TextView) findViewById(R.id.official_upgrade_nextlevel_level);
		cl.setText(formatInt(nextLevel));
		cl = (TextView) findViewById(R.id.official_upgrade_nextlevel_a);
		cl.setText(formatInt(nextLevelData.firstCost));
		cl = (TextView) findViewById(R.id.official_upgrade_nextlevel_b);
		cl.setText(formatInt(nextLevelData.secondCost));
		cl = (TextView) findViewById(R.id.official_upgrade_nextlevel_c);
		cl.setText(formatInt(nextLevelData.thirdCost));

		// The current stock is copied out of the 'generateres' task into a new bundle, and each
		// resource below is compared with the cost.
		StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance()
				.getTaskManager().getTask("generateres");
		ResourceBundle citizensProduce = new ResourceBundle();
		task.copyEffects(citizensProduce);

		cl = (TextView) findViewById(R.id.official_upgrade_wood);
		// A shortfall in any one resource turns its label red and clears canUpgrade, while a stock
		// equal to the cost passes. Costs are cast to int only for display.
		if (citizensProduce.wood < upgradeCost.wood) {
			canUpgrade = false;
			cl.setTextColor(getResources().getColor(R.color.color_red));
		}
		cl.setText(formatInt((int) upgradeCost.wood));
		cl = (TextView) findViewById(R.id.official_upgrade_food);
		if (citizensProduce.food < upgradeCost.food) {
			canUpgrade = false;
			cl.setTextColor(getResources().getColor(R.color.color_red));
		}
		cl.setText(formatInt((int) upgradeCost.food));
		cl = (TextView) findViewById(R.id.official_upgrade_iron);
		if (citizensProduce.iron < upgradeCost.iron) {
			canUpgrade = false;
			cl.setTextColor(getResources().getColor(R.color.color_red));
		}
		cl.setText(formatInt((int) upgradeCost.iron));
		cl = (TextView) findViewById(R.id.official_upgrade_stone);
		if (citizensProduce.stone < upgradeCost.stone) {
			canUpgrade = false;
			cl.setTextColor(getResources().getColor(R.color.color_red));
		}
		cl.setText(formatInt((int) upgradeCost.stone));
		cl = (TextView) findViewById(R.id.official_upgrade_copper);
		if (citizensProduce.copper < upgradeCost.copper) {
			canUpgrade = false;
			cl.setTextColor(getResources().getColor(R.color.color_red));
		}
		cl.setText(formatInt((int) upgradeCost.copper));
		cl = (TextView) findViewById(R.id.official_upgrade_population);
		if (citizensProduce.population < upgradeCost.population) {
			canUpgrade = false;
			cl.setTextColor(getResources().getColor(R.color.color_red));
		}
		cl.setText(formatInt((int) upgradeCost.population));

		cl = (TextView) findViewById(R.id.duration_hours);
		// Each part is padded, so 7 hours, 5 minutes and 30 seconds show as 07, 05 and 30.
		cl.setText(formatTwoDigits(durationInfo.hours));
		cl = (TextView) findViewById(R.id.duration_minutes);
		cl.setText(formatTwoDigits(durationInfo.minutes));
		cl = (TextView) findViewById(R.id.duration_seconds);
		cl.setText(formatTwoDigits(durationInfo.seconds));

		cl = (TextView) findViewById(R.id.resource_insufficient);
		Button confirm = (Button) findViewById(R.id.popupform_confirm);
		// The confirm listener is attached only when every check passed; otherwise the confirm
		// button is hidden and the insufficiency note turns red.
		if (canUpgrade) {
			cl.setVisibility(View.GONE);

			confirm.setOnClickListener(new OfficialUpgradeConfirmListener(this));
		} else {
			cl.setTextColor(getResources().getColor(R.color.color_red));
			confirm.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean handle(Message msg) {
		// Three message codes are handled, each only when arg1 is 8; any other message returns
		// false and is left unhandled here.
		switch (msg.what) {

		case 61441:
			// This code additionally needs a nonzero arg2.
			if (msg.arg2 != 0 && 8 == msg.arg1) {
				return showHeartbeatConfirm();
			}
			break;
		case 61446:
			if (8 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		case 61442:
			if (8 == msg.arg1) {
				finishUpgrade((MissionReport) msg.obj);
				return true;
			}
			break;

		}
		return false;
	}

	/**
	 * Closes the network dialog in every case. A null report does nothing more and returns false,
	 * and a non-OK status shows its numeric code while the screen, listener and task stay active.
	 */
	public boolean finishUpgrade(MissionReport report) {
		boolean result = false;
		dismissNetDialog();
		if (report != null) {
			if (ResultCode.OK == report.getStatus()) {
				// Unregisters and cancels first, the same two steps the back-key path takes,
				// before the order is built.
				GameRequests.removeListener(this);
				this.scheduler.cancelTask("officialupgrade");

				this.markUpgrading();

				UpgradeTask task = new UpgradeTask();
				// The order takes its id and end time from the report but its start time from the
				// local monotonic clock in milliseconds. Its level is the level before the
				// upgrade.
				task.id = report.getStartTime();
				task.cityId = gameManager.getTown().seed;
				task.buildingId = buildingId;
				task.upgradeType = UpgradeType.BUILDING;
				task.level = currentLevel;
				task.startTime = System.nanoTime() / 1000000;
				task.endTime = report.getEndTime();
				task.type = 161;
				task.subType = 0;

				GameContext.getInstance().getQueueManager().addUpgradeOrder(task);
				// the cost is taken from the stock, as the guides' upgrade takes it
				((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(upgradeCost);

				// Services.host is cast to MainActivity and is sent a message only when it is
				// non-null.
				MainActivity father = (MainActivity) Services.host;
				if (father != null) {
					father.postMessage(8, 168, 0, null, null);
				}
				// RESULT_OK is set only on this success path, after which the method returns true.
				setResult(RESULT_OK);
				finish();
				result = true;
			} else {
				showErrorCodeDialog(report.getStatus().getNumber());
			}
		}
		return result;
	}

	/**
	 * Adds a leading zero below 10: 5 gives 05 and 12 gives 12.
	 */
	public String formatTwoDigits(int value) {
		String result;
		if (value < 10) {
			result = "0" + Integer.toString(value);
		} else {
			result = Integer.toString(value);
		}
		return result;
	}

	/**
	 * Re-reads the building, both level rows and the cost as onCreate does, then returns whether
	 * every stock value is at least its cost. For example, wood 500 against a cost of 500 passes
	 * and 499 fails. No label is redrawn here.
	 */
	public boolean checkResources() {
		this.canUpgrade = true;
		building = gameManager.getTown().findNode(buildingId);

		currentLevel = building.level;
		nextLevel = currentLevel + 1;

		currentLevelData = dataManager.getMansionLevel(false).get(currentLevel);
		this.nextLevelData = dataManager.getMansionLevel(false).get(nextLevel);

		this.upgradeCost = dataManager.getMasionUpgradeRes(false).getBuilding(nextLevel);

		StatAggregatorTask task = (StatAggregatorTask) GameContext
				.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle citizensProduce = new ResourceBundle();
		task.copyEffects(citizensProduce);

		if (citizensProduce.wood < upgradeCost.wood) {
			this.canUpgrade = false;
		}

		if (citizensProduce.food < upgradeCost.food) {
			this.canUpgrade = false;
		}

		if (citizensProduce.iron < upgradeCost.iron) {
			this.canUpgrade = false;
		}

		if (citizensProduce.stone < upgradeCost.stone) {
			this.canUpgrade = false;
		}

		if (citizensProduce.copper < upgradeCost.copper) {
			this.canUpgrade = false;
		}

		if (citizensProduce.population < upgradeCost.population) {
			this.canUpgrade = false;
		}

		return this.canUpgrade;
	}

	/**
	 * Resets the flag before redrawing so that an earlier shortfall does not carry over.
	 */
	public void reload() {
		this.canUpgrade = true;
		this.refreshViews();
	}

	public void markUpgrading() {
		// Sets slot to 1 on the node found for buildingId.
		this.building.slot = 1;
	}

	@Override
	public void refresh() {
		// 取得消息并设置类型，然后发送
		Message msg = handler.obtainMessage();
		// Delivers code 4 to OfficialUpgradeHandler; the redraw happens there, not in this call.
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
		// Closes before any layout or listener is set up when the app is not marked started.
		if(!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.official_upgrade);

		// 帮助的监听器：
		Button btn = (Button) findViewById(R.id.helpform_help);
		btn.setOnClickListener(new OfficialUpgradeHelpListener(this));

		// 返回按钮的监听器
		btn = (Button) findViewById(R.id.popupform_cancel);
		btn.setOnClickListener(new OfficialUpgradeCancelListener(this));

		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		buildingId = bundle.getLong(buildingIdKey);

		building = gameManager.getTown().findNode(buildingId);
		this.buildingSubtype = building.state;
		currentLevel = building.level;
		nextLevel = currentLevel + 1;
		this.currentLevelData = dataManager.getMansionLevel(false).get(
				currentLevel);
		this.nextLevelData = dataManager.getMansionLevel(false).get(nextLevel);

		this.upgradeCost = dataManager.getMasionUpgradeRes(false).getBuilding(nextLevel);
		// The duration discount comes from the home mansion's level row, not from the building
		// being upgraded.
		BuildingNode mansion = gameManager.getTown().findNode(
				Tracker.homeId);
		BuildingLevelInfo mansionData = dataManager.getMansionLevel(false)
				.get(mansion.level);
		float ui = upgradeCost.reserve;
		// Example: reserve 600 with discountPercent 20 gives (100 - 20) * 600 / 100 = 480, and the
		// int cast drops any fraction.
		ui = (100 - mansionData.discountPercent) * ui / 100;
		durationInfo = new OfficialUpgradeCountdown(this, (int) ui);

		this.refreshViews();

		// Registered only after the views are filled; finishUpgrade and the back key unregister
		// it.
		GameRequests.addListener(this);

		UpdateTask task = new UpdateTask(this);
		scheduler.addTask("officialupgrade", task, 1000, 1000);

		Town town = gameManager.getTown();
		Log.e("", "backup city id ..." + town.serialCounter);
		Log.e("", "current city id ..." + town.seed);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Undoes both registrations from onCreate before finishing with RESULT_CANCELED; the
			// key event still goes to super.
			GameRequests.removeListener(this);
			this.scheduler.cancelTask("officialupgrade");
			setResult(RESULT_CANCELED, null);
			finish();

		}
		return super.onKeyDown(keyCode, msg);
	}

}
