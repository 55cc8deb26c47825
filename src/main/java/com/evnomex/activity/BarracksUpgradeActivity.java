/*
 * Shows what upgrading one barracks costs and gives, and reports back once the server accepts the
 * upgrade. onCreate reads the building's level, the next level's cost, the level cap and a build
 * time cut by the mansion's discount. It then draws the screen, registers with GameRequests and
 * schedules an UpdateTask every second under the name "barracksupgrade". Resource checks compare
 * the cost with the stock held by the "generateres" task. Replies reach handle; an accepted
 * upgrade queues an UpgradeTask, deducts the cost and finishes, and both that path and the back
 * key remove the listener and cancel the scheduled task.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.data.table.ConfigEntry;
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

import app.core2.Services;

public class BarracksUpgradeActivity extends BaseActivity implements Refreshable,
		MessageHandler {

	/**
	 * Set in onCreate from the building node; nextLevel is always level + 1 and selects the cost,
	 * while maxLevel only decides whether the next-level value row is shown.
	 */
	private int level;
	private int nextLevel;
	private int maxLevel;
	private ConfigTables staticData = ConfigTables.getInstance();

	/**
	 * Starts true and refreshViews only ever sets it false, so a shortfall seen once stays until
	 * checkUpgradeCost resets it to true and rechecks.
	 */
	private boolean canUpgrade = true;
	private BuildingNode buildingState;
	private ConfigEntry buildingConfig;
	/**
	 * Cost of reaching nextLevel; its reserve field also serves as the base build time used in
	 * onCreate.
	 */
	private ResourceBundle upgradeCost;
	/**
	 * Built in onCreate with the discounted build time; refreshViews reads its hours, minutes and
	 * seconds fields.
	 */
	private BarracksUpgradeCountdown progressBar;
	public String intToString(int number) {
		return Integer.toString(number);
	}

	/**
	 * Redraws level values, costs, time and the confirm button from fields filled in onCreate, so
	 * it cannot run before those are set.
	 */
	public void refreshViews() {

		int currentLevel = level;
		// current level
		TextView levelText1 = (TextView) findViewById(R.id.levelText1);
		levelText1.setText(this.intToString(currentLevel));

		// current level value
		TextView valueText1 = (TextView) findViewById(R.id.valueText1);
		valueText1.setText(this.formatPercent(buildingConfig.value));

		// next level assisting unit
		LinearLayout levelView = (LinearLayout) findViewById(R.id.levelLinearLayout);

		// next level value
		TextView valueText2 = (TextView) findViewById(R.id.valueText2);

		// The next-level row appears only below the cap; with maxLevel 20, level 19 shows level
		// 20's value and level 20 hides the row.
		if (currentLevel <= maxLevel - 1) {
			int nextValue = staticData.getBarrackLevel(false).getEntry(currentLevel + 1).value;
			valueText2.setText(this.formatPercent(nextValue));
		} else {
			// 8 is View.GONE, so the row takes no space at the top level.
			levelView.setVisibility(8);
		}

		// The stock is read from a new bundle that copyEffects fills from the "generateres" task.
		StatAggregatorTask updater = (StatAggregatorTask) GameContext.getInstance()
				.getTaskManager().getTask("generateres");
		ResourceBundle increment = new ResourceBundle();
		updater.copyEffects(increment);


		// wood
		TextView textview = (TextView) this.findViewById(R.id.woodTextView2);
		// Each resource follows the same rule: if stock is below cost, that cost turns red and
		// canUpgrade becomes false; the cost is shown truncated to int either way, so 799.6 wood
		// shows as 799.
		if (increment.wood < upgradeCost.wood) {
			canUpgrade = false;
			textview.setTextColor(this.getResources().getColor(R.color.red));
		}
		textview.setText(intToString((int)upgradeCost.wood));

		// food
		textview = (TextView) this.findViewById(R.id.foodTextView2);
		if (increment.food < upgradeCost.food) {
			canUpgrade = false;
			textview.setTextColor(this.getResources().getColor(R.color.red));
		}
		textview.setText(intToString((int)upgradeCost.food));

		// iron
		textview = (TextView) this.findViewById(R.id.ironTextView2);
		if (increment.iron < upgradeCost.iron) {
			canUpgrade = false;
			textview.setTextColor(this.getResources().getColor(R.color.red));
		}
		textview.setText(intToString((int)upgradeCost.iron));

		// stone
		textview = (TextView) this.findViewById(R.id.stoneTextView2);
		if (increment.stone < upgradeCost.stone) {
			canUpgrade = false;
			textview.setTextColor(this.getResources().getColor(R.color.red));
		}
		textview.setText(intToString((int)upgradeCost.stone));

		// copper
		textview = (TextView) this.findViewById(R.id.copperTextView2);
		if (increment.copper < upgradeCost.copper) {
			canUpgrade = false;
			textview.setTextColor(this.getResources().getColor(R.color.red));
		}
		textview.setText(intToString((int)upgradeCost.copper));

		// population
		textview = (TextView) this.findViewById(R.id.populationView2);
		if (increment.population < upgradeCost.population) {
			canUpgrade = false;
			textview.setTextColor(this.getResources().getColor(R.color.red));
		}
		textview.setText(intToString((int)upgradeCost.population));

		// display time
		TextView textview1 = (TextView) this.findViewById(R.id.hourTextView);
		// padTwoDigits keeps each time field two characters wide, so 5 minutes shows as 05.
		textview1.setText(this.padTwoDigits(progressBar.hours));
		textview1 = (TextView) this.findViewById(R.id.minTextView);
		textview1.setText(this.padTwoDigits(progressBar.minutes));
		textview1 = (TextView) this.findViewById(R.id.secTextView);
		textview1.setText(this.padTwoDigits(progressBar.seconds));

		textview = (TextView) this.findViewById(R.id.noResTextView);

		Button mButtonUpgradeConfirm = (Button) findViewById(R.id.upgradeButton);

		// Only an affordable upgrade gets a confirm listener; otherwise the button is removed and
		// the shortage notice stays visible in red.
		if (canUpgrade) {
			textview.setVisibility(View.GONE);
			mButtonUpgradeConfirm
					.setOnClickListener(new BarracksUpgradeConfirmListener(this));
		} else {

			textview.setTextColor(this.getResources().getColor(R.color.red));
			mButtonUpgradeConfirm.setVisibility(View.GONE);

		}

	}

	/**
	 * Handles the server's reply to the upgrade request and returns true only for an OK status;
	 * the network dialog is dismissed first on every path.
	 */
	public boolean handleUpgradeResult(MissionReport resp) {
		this.dismissNetDialog();
		if (resp != null && ResultCode.OK == resp.getStatus()) {
			// Unregistered and cancelled before finish, as on the back-key path, so this screen
			// stops receiving replies and timer ticks.
			GameRequests.removeListener(this);
			statTracker.cancelTask("barracksupgrade");
			this.markUpgrading();

			// The queued order uses the reply's start time as its id and its end time as the
			// deadline; level holds the level before upgrading.
			UpgradeTask mUpgradeTask = new UpgradeTask();
			mUpgradeTask.id = resp.getStartTime();
			mUpgradeTask.cityId = gameState.getTown().seed;
			mUpgradeTask.buildingId = buildingId;
			mUpgradeTask.upgradeType = UpgradeType.BUILDING;
			mUpgradeTask.subType = 13;
			mUpgradeTask.level = level;
			// System.nanoTime divided by 1000 twice gives milliseconds.
			mUpgradeTask.startTime = ((System.nanoTime() / 1000) / 1000);
			mUpgradeTask.endTime = resp.getEndTime();
			mUpgradeTask.type = 161;
			GameContext.getInstance().getQueueManager().addUpgradeOrder(mUpgradeTask);
			// the cost is taken from the stock, as the guides' upgrade takes it
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(upgradeCost);

			MainActivity mHomeActivity = (MainActivity) Services.host;
			if (mHomeActivity != null) {
				mHomeActivity.postMessage(
						8,
						168,
						0, null, null);
			}

			// RESULT_OK tells the caller the upgrade was accepted; the back key returns
			// RESULT_CANCELED instead.
			this.setResult(Activity.RESULT_OK);
			this.finish();
			return true;
		} else {
			// This branch is also taken when resp is null; no status can be read then.
			if (resp != null) {
				this.showErrorCodeDialog(resp.getStatus().getNumber());
			}
			return false;
		}
	}

	/**
	 * Only messages whose arg1 is 8 are taken; returns true when a case acted on the message.
	 */
	@Override
	public boolean handle(Message msg) {
		boolean handled = false;
		switch (msg.what) {
		case 61441: {
			if (msg.arg2 != 0) {
				if (8 == msg.arg1) {
					// show heartbeat error dialog
					handled = this.showHeartbeatConfirm();
				}
			}
			break;
		}

		// This case reports handled even when the reply carried an error, since the result of
		// handleUpgradeResult is not used.
		case 61442: {
			if (8 == msg.arg1) {
				this.handleUpgradeResult((MissionReport) msg.obj);
				handled = true;
			}
			break;
		}

		case 61446:
			if (8 == msg.arg1) {
				handled = this.showWarningIfTop();
			}
			break;
		}
		return handled;
	}

	/**
	 * Pads values below 10 with one zero: 7 gives "07", 42 gives "42".
	 */
	public String padTwoDigits(int val) {
		if (val < 10) {
			return "0" + Integer.toString(val);
		} else {
			return Integer.toString(val);
		}
	}

	/**
	 * Repeats the six stock-versus-cost tests of refreshViews without touching any view;
	 * canUpgrade is reset to true first, so the result reflects only current stock and is also
	 * left in the field.
	 */
	public boolean checkUpgradeCost() {
		this.canUpgrade = true;
		StatAggregatorTask updater = (StatAggregatorTask) GameContext
				.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle increment = new ResourceBundle();
		updater.copyEffects(increment);
	
		// wood
		if (increment.wood < upgradeCost.wood) {
			this.canUpgrade = false;
		}

		// food
		if (increment.food < upgradeCost.food) {
			this.canUpgrade = false;
		}

		// iron
		if (increment.iron < upgradeCost.iron) {
			this.canUpgrade = false;
		}

		// stone
		if (increment.stone < upgradeCost.stone) {
			this.canUpgrade = false;
		}

		// copper
		if (increment.copper < upgradeCost.copper) {
			this.canUpgrade = false;
		}

		// population
		if (increment.population < upgradeCost.population) {
			this.canUpgrade = false;
		}

		return this.canUpgrade;
	}

	/**
	 * Appends a percent sign: 15 gives "15%".
	 */
	public String formatPercent(int val) {
		return Integer.toString(val) + "%";
	}

	/**
	 * Handle refresh message sent by UpdateTask.
	 */
	private BarracksUpgradeHandler refreshHandler = new BarracksUpgradeHandler(
			this);

	public void refresh2() {
		this.refreshViews();
	}

	public void markUpgrading() {
		buildingState.slot = 1;
	}

	/**
	 * Does no drawing itself; it posts a message with what 4 to refreshHandler, so any redraw
	 * happens when that handler processes it.
	 */
	@Override
	public void refresh() {
		// the message is obtained and sent to the refresh handler
		Message msg = refreshHandler.obtainMessage();
		msg.what = 4;
		refreshHandler.sendMessage(msg);
	}

	

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without AppConfig.started the screen closes before any layout or state is read.
		if (!AppConfig.started) {
			this.finish();
			return;
		}
		setContentView(R.layout.upgrade_barracks);

		// Set Help Button:
		Button mButtonHelp = (Button) findViewById(R.id.helpButton);
		BarracksUpgradeHelpListener mBarracksUpgradeHelpListener = new BarracksUpgradeHelpListener(
				this);
		mButtonHelp.setOnClickListener(mBarracksUpgradeHelpListener);
		// Set Close Button:
		Button mButtonClose = (Button) findViewById(R.id.closeButton);
		BarracksUpgradeCloseListener mBarracksUpgradeCloseListener = new BarracksUpgradeCloseListener(
				this);
		mButtonClose.setOnClickListener(mBarracksUpgradeCloseListener);

		// The building id arrives in the intent extras under buildingIdKey and selects the node in
		// the current town.
		Bundle params = this.getIntent().getExtras();
		buildingId = params.getLong(buildingIdKey);

		buildingState = gameState.getTown().findNode(buildingId);
		level = buildingState.level;
		nextLevel = level + 1;
		upgradeCost = staticData.getBarrackUpgradeRes(false).getBuilding(nextLevel);

		buildingConfig = staticData.getBarrackLevel(false).getEntry(level);
		// The cap comes from building description entry 13, the same number set as the queued
		// task's subType.
		int buildingMaxLevel = staticData.getBuildingDesc(false).getEntry(13).level;
		maxLevel = buildingMaxLevel;

		// Get Mansion Level:
		int mansionLevel = gameState.getTown()
				.findNode(Tracker.homeId).level;
		// Get Mansion Content
		BuildingLevelInfo mansionValue = staticData
				.getMansionLevel(false).get(mansionLevel);

		// Build time is cut by the mansion's discount percentage: reserve 600 with discount 25
		// gives 75 * 600 / 100 = 450, truncated to int for the countdown.
		float buildTime = upgradeCost.reserve;
		float totalReserve = (100 - mansionValue.discountPercent) * buildTime
				/ 100.0F;
		progressBar = new BarracksUpgradeCountdown(this, (int) totalReserve);
		this.refreshViews();

		// Registration and the timer start only after the first draw; the task first runs after
		// 1000 ms and then every 1000 ms until cancelled.
		GameRequests.addListener(this);
		
		UpdateTask mUpdateTask = new UpdateTask(this);
		statTracker.addTask("barracksupgrade", mUpdateTask, 1000L, 1000L);

	}

	/**
	 * Back key unregisters, cancels the timer and returns RESULT_CANCELED; super.onKeyDown still
	 * runs for every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			statTracker.cancelTask("barracksupgrade");
			this.setResult(Activity.RESULT_CANCELED, null);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Extras key holding the building id; buildingId is also copied into the queued UpgradeTask.
	 */
	private String buildingIdKey = "buildingID";
	long buildingId;

	/**
	 * Both are taken from the GameContext singleton when the activity object is created.
	 */
	GameContext gameState = GameContext.getInstance();
	TaskManager statTracker = GameContext.getInstance().getTaskManager();

}
