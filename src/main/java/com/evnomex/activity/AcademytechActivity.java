/*
 * Shows one academy technology, chosen by the index passed in the launching intent, with its
 * current and next level, the copper cost and time of the next level, and either an upgrade button
 * or a shortage tip. onCreate must set techManager and techIndex before updateView, because
 * updateView reads both and fills techData, currentLevel and techType. checkResources and
 * handleSpeedupResult read those fields afterwards. The activity registers with GameRequests after
 * the first render, and handle routes replies to handleSpeedupResult. On success that method
 * queues an UpgradeTask, deducts the cost from the generateres task and finishes with RESULT_OK.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IndexedIntRecord;
import com.evnomex.data.table.ResourceRow;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Reward;
import com.evnomex.model.RewardList;
import com.evnomex.model.Town;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

import app.core2.Services;

public class AcademytechActivity extends BaseActivity
		implements MessageHandler {
	// Data
	private ConfigTables configManager = ConfigTables.getInstance();
	/**
	 * Row of the chosen technology's upgrade table for nextLevel; its reward holds the copper cost
	 * and, in reserve, the base time. It stays null until updateView runs.
	 */
	private ResourceRow techData;
	private int currentLevel; // Current level
	private int nextLevel; // Next level
	/**
	 * Starts true and updateView only ever clears it; checkResources is the only method that sets
	 * it back to true.
	 */
	private boolean resourcesEnough = true;

	// Manager
	private GameContext gameManager = GameContext.getInstance();
	/**
	 * Per-player records looked up by techIndex; onCreate sets this before updateView reads it.
	 */
	private RewardList techManager;

	// Extra message
	private Reward techRecord = null;
	/**
	 * Intent extra key whose int value becomes techIndex in onCreate.
	 */
	private String extraKey = "speedupID";
	/**
	 * Copy of techIndex made in updateView and sent as the UpgradeTask subType.
	 */
	int techType;
	/**
	 * Selects both the level record and which of the upgrade tables (switch cases 0 to 10)
	 * updateView reads.
	 */
	private int techIndex = 0;

	/**
	 * Plain decimal text with no grouping, so 12500 shows as "12500".
	 */
	public String formatNumber(int number) {
		String valueString = Integer.toString(number);
		return valueString;
	}

	/**
	 * Fills every label from the config tables and player state, and caches techData,
	 * currentLevel, nextLevel and techType for the buy flow.
	 */
	public void updateView() {
		TextView viewHC = (TextView) findViewById(R.id.infoHC);
		viewHC.setText(R.string.commonInfoDiamondTitle);
		ImageView viewIcon = (ImageView) findViewById(R.id.academy_tech_icon);
		TextView viewName = (TextView) findViewById(R.id.academy_tech_name);

		TextView viewCurLevel = (TextView) findViewById(R.id.academy_tech_cur_level);
		TextView viewNextLevel = (TextView) findViewById(R.id.academy_tech_next_level);
		TextView viewDetail = (TextView) findViewById(R.id.academy_tech_description);

		ConfigTables config = ConfigTables.getInstance();
		int skillId = techIndex;
		// The description comes from the skill description table's entry at the same index as the
		// technology.
		viewDetail.setText(config.getSkillTechDesc(false).getCavalry(skillId).tag);

		// Get level info
		techRecord = techManager.getItem(techIndex);
		// A technology with no record yet counts as level 0, so its next level is 1 and the button
		// below reads Study rather than Level up.
		if (techRecord != null) {
			currentLevel = techRecord.count;
		} else {
			currentLevel = 0;
		}
		nextLevel = currentLevel + 1;
		techType = techIndex;

		// Each case sets the icon and name and reads the cost row for nextLevel from that
		// technology's own upgrade table; an index outside 0 to 10 matches no case and leaves
		// techData as it was.
		switch (techIndex) {
		case 0: {
			viewIcon.setImageResource(R.drawable.icon_mobilization);
			viewName.setText(R.string.academytechLumber);

			techData = configManager.getTechLumberUpgrade(false).getResource(nextLevel);
		}
			break;

		case 1: {
			viewIcon.setImageResource(R.drawable.icon_dry_land_tech);
			viewName.setText(R.string.academytechMetallurgy);

			techData = configManager.getTechMetallurgyUpgrade(false).getResource(nextLevel);
		}
			break;

		case 2: {

			viewIcon.setImageResource(R.drawable.icon_dew_tech);
			viewName.setText(R.string.academytechExcavation);

			techData = configManager.getTechExcavationUpgrade(false).getResource(nextLevel);
		}
			break;

		case 3: {
			viewIcon.setImageResource(R.drawable.icon_education_tech);
			viewName.setText(R.string.academytechImplantation);

			techData = configManager.getTechImplantationUpgrade(false).getResource(nextLevel);
		}
			break;

		case 4: {
			viewIcon.setImageResource(R.drawable.icon_detectives_skill);
			viewName.setText(R.string.academytechSurveillance);

			techData = configManager.getTechDetectUpgrade(false).getResource(nextLevel);
		}
			break;

		case 5: {
			viewIcon.setImageResource(R.drawable.icon_march_speed_tech);
			viewName.setText(R.string.acdemytechMarchingSkill);

			techData = configManager.getTechMarchingUpgrade(false).getResource(nextLevel);
		}
			break;

		case 6: {
			viewIcon.setImageResource(R.drawable.icon_armorpiercing_tech);
			viewName.setText(R.string.acdemytechAtkSkill);

			techData = configManager.getTechAtkUpgrade(false).getResource(nextLevel);
		}
			break;

		case 7: {
			viewIcon.setImageResource(R.drawable.icon_armor_tech);
			viewName.setText(R.string.acdemytechDefSkill);

			techData = configManager.getTechDefenceUpgrade(false).getResource(nextLevel);
		}
			break;

		case 8: {
			viewIcon.setImageResource(R.drawable.icon_defending_skill);
			viewName.setText(R.string.acdemytechCityDefence);

			// Defense
			techData = configManager.getTechCityDefenseUpgrade(false).getResource(nextLevel);
		}
			break;

		case 9: {
			viewIcon.setImageResource(R.drawable.icon_mintage_tech);
			viewName.setText(R.string.acdemytechCoinage);

			techData = configManager.getTechCoinageUpgrade(false).getResource(nextLevel);
		}
			break;

		case 10: {
			viewIcon.setImageResource(R.drawable.icon_marksman_ship_tech);
			viewName.setText(R.string.acdemytechMarksmanship);
			techData = configManager.getTechMarksmanshipUpgrade(false).getResource(nextLevel);
		}
			break;
		}
		viewCurLevel.setText(formatNumber(currentLevel));
		viewNextLevel.setText(formatNumber(nextLevel));

		// Resources
		StatAggregatorTask aggregatorTask = (StatAggregatorTask) GameContext
				.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle res = new ResourceBundle();
		// Fills the fresh bundle with the stock held by the generateres task, which is what the
		// cost is compared against.
		aggregatorTask.copyEffects(res);

		TextView viewWood = (TextView) findViewById(R.id.academy_tech_res_wood_count);
		// Only copper is compared; a shortfall recolors the count and leads to the button being
		// removed below.
		if (res.copper < techData.reward.copper) {
			resourcesEnough = false;
			viewWood.setTextColor(getResources().getColor(
					R.color.infoResourceItemDeficitCount));
		}
		viewWood.setText(formatNumber((int) techData.reward.copper));

		// Time
		int technologyLevel = gameManager.getTown().findNode(Tracker.marketId).level;
		IndexedIntRecord technologyRec = configManager.getCollegeLevel(false)
				.getRecord(technologyLevel);
		float time = techData.reward.reserve;
		// The college value acts as a percentage cut: a base of 3600 with value 20 gives 80 * 3600
		// / 100 = 2880, which is truncated to int on the next line.
		time = (100 - technologyRec.value) * time / 100.0F;
		DurationParts clock = new DurationParts((int) time);
		TextView viewHour = (TextView) findViewById(R.id.academy_tech_upgrade_hour);
		viewHour.setText(formatTwoDigits(clock.hours));
		TextView viewMinute = (TextView) findViewById(R.id.academy_tech_upgrade_minute);
		viewMinute.setText(formatTwoDigits(clock.minutes));
		TextView viewSecond = (TextView) findViewById(R.id.academy_tech_upgrade_second);
		viewSecond.setText(formatTwoDigits(clock.seconds));

		// Show the tip instead of the button when resources are not enough
		TextView viewTip = (TextView) findViewById(R.id.academy_tech_enough_tip);
		Button upgradeButton = (Button) findViewById(R.id.academy_tech_upgrade_btn);
		// With enough copper the tip is hidden and the button opens the buy listener; otherwise
		// the button is removed and the tip, not hidden here, is recolored.
		if (resourcesEnough == true) {
			viewTip.setVisibility(View.GONE);
			if (currentLevel > 0) {
				upgradeButton.setText(R.string.academytechLevelUp);
			} else {
				upgradeButton.setText(R.string.academytechStudy);
			}
			upgradeButton.setOnClickListener(new AcademyTechBuyListener(this));
		} else {
			viewTip.setTextColor(getResources().getColor(
					R.color.infoResourceItemDeficitCount));

			upgradeButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the app has not started, the activity closes before inflating any layout or touching
		// game state.
		if (!AppConfig.started) {
			finish();
			return;
		}

		setContentView(R.layout.academy_tech);

		// Set back event
		final Button backButton = (Button) findViewById(R.id.header_back);
		backButton.setOnClickListener(new AcademytechHelpClickListener(this));

		// Set close event
		final Button exitButton = (Button) findViewById(R.id.header_exit);
		exitButton.setOnClickListener(new AcademytechExitClickListener(this));

		// Get manager
		techManager = gameManager.getRewardList();

		// Get extra message
		Bundle bundle = getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, so a missing extra selects the first
		// technology.
		techIndex = bundle.getInt(extraKey);

		// Update view
		updateView();

		// Registered only after the first render, so replies reach handleSpeedupResult after
		// techData and techType are set.
		GameRequests.addListener(this);
	}

	/**
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * @see android.app.Activity#onKeyDown(int,
	 *      android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters from GameRequests before finishing, so this screen stops receiving
		// replies; the key still goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			this.finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Pads a single digit with a leading zero
	 */
	public String formatTwoDigits(int number) {
		// Adds one leading zero below 10, so 7 gives "07" and 45 stays "45".
		String digitString = Integer.toString(number);
		if (number < 10) {
			digitString = "0" + digitString;
		}
		return digitString;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean handle(Message msg) {
		// Replies are consumed only when arg1 is 8; the heartbeat case also needs a nonzero arg2,
		// and anything unmatched falls through to false.
		switch (msg.what) {
		// Request result
		case 61442: {
			if (8 == msg.arg1) {
				handleSpeedupResult((MissionReport) msg.obj);
				return true;
			}
		}
			break;

		// Heartbeat
		case 61441: {
			if (msg.arg2 != 0 && 8 == msg.arg1) {
				return showHeartbeatConfirm();
			}
		}
			break;

		// Network error
		case 61446: {
			if (8 == msg.arg1) {
				return showWarningIfTop();
			}
		}
			break;
		}
		return false;
	}

	public void resetState() {
	}

	/**
	 * Handle the result of the tech upgrade request
	 *
	 * @param appMsg
	 *            the application message
	 */
	public boolean handleSpeedupResult(MissionReport appMsg) {
		// The network dialog is dismissed first on every path, success or error.
		dismissNetDialog();

		// Check return code to perform different actions
		if (null != appMsg && ResultCode.OK == appMsg.getStatus()) {
			// Remove listener
			GameRequests.removeListener(this);
			// Reset state
			resetState();

			// Start a new upgrade task
			UpgradeTask upgrade = new UpgradeTask();
			Town town = GameContext.getInstance().getTown();
			// The task id comes from the report's start time, and level records the level before
			// this upgrade, not nextLevel.
			upgrade.id = appMsg.getStartTime();
			upgrade.cityId = town.seed;
			upgrade.upgradeType = UpgradeType.TECH;
			upgrade.subType = techType;
			upgrade.level = currentLevel;
			// The start time is System.nanoTime converted to milliseconds, a monotonic clock,
			// while endTime comes from the report.
			upgrade.startTime = System.nanoTime() / 1000000L;
			upgrade.endTime = appMsg.getEndTime();
			upgrade.type = 161;
			GameContext.getInstance().getQueueManager().addUpgradeOrder(upgrade);
			// the cost is taken from the stock, as the guides' research takes it
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(techData.reward);

			// Build is successful
			MainActivity mainActivity = (MainActivity) Services.host;
			// Services.host may be null, in which case no message is posted.
			if (mainActivity != null) {
				mainActivity.postMessage(8, 168, 0, null, null);
			}

			// Finish activity with result OK
			this.setResult(RESULT_OK);
			this.finish();
			return true;
		} else {
			// Error occurred
			if (null != appMsg) {
				// A report with a non-OK status shows its status number; a null report shows the
				// generic warning instead.
				showErrorCodeDialog(appMsg.getStatus().getNumber());
			} else {
				showWarningIfTop();
			}
			return false;
		}
	}

	/**
	 * Check if the local resources are enough
	 */
	public boolean checkResources() {
		// Recomputes the flag from scratch with the same copper test as updateView but touches no
		// views; techData must already be set by updateView.
		resourcesEnough = true;

		// Resources check
		StatAggregatorTask aggregatorTask = (StatAggregatorTask) GameContext
				.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle res = new ResourceBundle();
		aggregatorTask.copyEffects(res);
		if (res.copper < techData.reward.copper) {
			resourcesEnough = false;
		}
		return resourcesEnough;
	}
}
