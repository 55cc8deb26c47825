/*
 * Shows the upgrade panel for the building whose id arrives in the intent extras. The panel shows
 * town loyalty (the town's level) with a button that buys more, the building level, and the wood,
 * iron and stone costs from the mansion level table. Below that it shows a countdown with a
 * speedup button, an upgrade button, or a max-level note. onCreate loads the building and its
 * cost, draws through refreshView, registers for network replies and schedules the
 * "officialupgrading" UpdateTask every second. refresh posts message 4 to OfficialRefreshHandler.
 * A reply with arg1 96 applies a loyalty purchase, and one with arg1 72 reloads the building when
 * its id matches the tracked upgrade. The back key and onDestroy unregister and cancel the task.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.evnomex.data.table.Record;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

// com.evnomex.activity.OfficialActivity
public class OfficialActivity extends BaseActivity implements Refreshable, MessageHandler {

	/**
	 * Mansion-level table entry for the current level, whose three costs fill the wood, iron and
	 * stone labels.
	 */
	private BuildingLevelInfo cost;
	private BuildingNode building;
	private ConfigTables dataManager = ConfigTables.getInstance();
	private String buildInfoKey = "buildInfo";
	int buildingLevel;
	/**
	 * Extra key that onCreate reads the building id under. The caller must put a long there.
	 */
	String buildingIdKey = "buildingID";
	String speedupIdKey = "speedupID";
	String speedupBuildingIdKey = "speedupBuildingID";
	long buildingId;
	/**
	 * Taken from the level of entry 0 in the building description table. The upgrade button shows
	 * only below this level.
	 */
	int maxLevel;
	GameContext gameContext = GameContext.getInstance();
	private OfficialRefreshHandler handler = new OfficialRefreshHandler(this);
	TaskManager taskScheduler = GameContext.getInstance().getTaskManager();
	/**
	 * Reused as an output buffer for QueueManager.findUpgrade. Its id and progress are cleared
	 * before each lookup, and an id above 0 means an upgrade of this building was found.
	 */
	private UpgradeTask upgradeInfo = new UpgradeTask();

	/**
	 * On success, raises town level by the first config record's amount, capped at 100, and
	 * removes record.duration gold from the production effect. On failure the error code is shown
	 * when a reply is present.
	 */
	private boolean onSpeedupResult(ErrorResponse msg) {
		boolean processed = false;
		dismissNetDialog();
		if (msg != null && ResultCode.OK == msg.getErrCode()) {
			processed = true;
			// Uses the same record 1 as showSpeedupDialog, so the amounts applied match the ones
			// the dialog offered.
			Record record = ConfigTables.getInstance().getMinXin(false).getRecord(1);
			Town town = gameContext.getTown();
			town.level = town.level + record.amount;
			// Caps the level, so level 95 plus an amount of 10 ends at 100, which also hides the
			// buy button in refreshView.
			if (town.level > 100) {
				town.level = 100;
			}

			StatAggregatorTask stats = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
					.getTask("generateres");
			ResourceBundle bundle = new ResourceBundle();
			bundle.gold = record.duration;
			stats.removeEffect(bundle);

			refreshView();
		} else if (msg != null) {
			showErrorCodeDialog(msg.getErrCode().getNumber());
		}
		return processed;
	}

	private int remainingSeconds;
	private TextView hoursText;
	private TextView minutesText;
	private TextView secondsText;

	/**
	 * elapsed is the current nanoTime in milliseconds minus startTime, so startTime must be on
	 * that same clock. endTime is then treated as a duration. For example, startTime 10000, now
	 * 40000 and endTime 60000 give (60000 - 30000) / 1000 = 30 seconds. Depends on refreshView
	 * having bound the three time labels first.
	 */
	final void refreshCountdown() {
		QueueManager qm = GameContext.getInstance().getQueueManager();
		upgradeInfo.id = 0;
		upgradeInfo.progress = 0;
		qm.findUpgrade(buildingId, UpgradeType.BUILDING, -1,
				upgradeInfo);
		long started;
		if (upgradeInfo.id > 0) {
			started = upgradeInfo.startTime;
			long current = System.nanoTime() / 1000000;
			long elapsed = current - started;
			remainingSeconds = (int) ((upgradeInfo.endTime - elapsed) / 1000);
			if (remainingSeconds <= 0) {
				remainingSeconds = 0;
			}
		} else {
			remainingSeconds = 0;
		}
		// The countdown's hours, minutes and seconds fields fill the three labels, each padded to
		// two digits.
		OfficialCountdown countdown = new OfficialCountdown(this, remainingSeconds);
		hoursText.setText(formatTwoDigits(countdown.hours));
		minutesText.setText(formatTwoDigits(countdown.minutes));
		secondsText.setText(formatTwoDigits(countdown.seconds));
	}

	final void showSpeedupDialog() {
		Record record = ConfigTables.getInstance().getMinXin(false).getRecord(1);
		// The format string receives the record's amount and duration in that order. The positive
		// button goes to the loyalty purchase listener.
		String format = String.format(getString(2131231463),
				record.amount, record.duration);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(2130838041);
		builder.setTitle(2131230727);
		builder.setMessage(format);
		builder.setPositiveButton(2131230725, new OfficialBuyLoyaltyDialogListener(this));
		builder.setNegativeButton(2131230723, new OfficialDialogNoopListener(this));
		builder.show();
	}

	public String formatInt(int n) {
		return Integer.toString(n);
	}

	public void refreshView() {
		// 忠诚 刷新间隔
		int loyalty = gameContext.getTown().level;
		TextView loyaltyText = (TextView) findViewById(R.id.mansionLoyalty);
		loyaltyText.setText(formatInt(loyalty));
		Button refresh = (Button) findViewById(R.id.mansionRefresh);
		// The buy button appears only when the town status is 8 and loyalty is below 100. It is
		// hidden in every other case.
		if (gameContext.getTown().status == 8) {
			if (loyalty < 100) {
				refresh.setVisibility(View.VISIBLE);
				refresh.setOnClickListener(new OfficialRefreshListener(this));
			} else {
				refresh.setVisibility(View.GONE);
			}
		} else {
			refresh.setVisibility(View.GONE);
		}

		// 等级
		TextView levelText = (TextView) findViewById(R.id.mansionLevel);
		levelText.setText(formatInt(buildingLevel));

		// 升级资源
		TextView consumeWood = (TextView) findViewById(R.id.mansionWood);
		consumeWood.setText(formatInt(cost.firstCost));
		TextView consumeIron = (TextView) findViewById(R.id.mansionIron);
		consumeIron.setText(formatInt(cost.secondCost));
		TextView consumeStone = (TextView) findViewById(R.id.mansionStone);
		consumeStone.setText(formatInt(cost.thirdCost));

		// 升级时间
		TextView maxLevelText = (TextView) findViewById(R.id.mansionMaxLevelText);
		Button speedup = (Button) findViewById(R.id.buildingSpeedup);
		LinearLayout upgradingLayout = (LinearLayout) findViewById(R.id.mansionUpgradingLayout);
		// These label references are rebound on every refresh, and refreshCountdown writes through
		// them.
		hoursText = (TextView) findViewById(R.id.speedupHours);
		minutesText = (TextView) findViewById(R.id.speedupMinutes);
		secondsText = (TextView) findViewById(R.id.speedupSeconds);

		QueueManager qm = GameContext.getInstance().getQueueManager();
		upgradeInfo.id = 0;
		upgradeInfo.progress = 0;
		qm.findUpgrade(buildingId, UpgradeType.BUILDING, -1,
				upgradeInfo);
		long started;
		// building.slot is set to 1 while an upgrade is found and to 0 otherwise, so each refresh
		// overwrites it.
		if (upgradeInfo.id > 0) {
			// 显示加速提示及按钮
			building.slot = 1;

			started = upgradeInfo.startTime;
			long current = System.nanoTime() / 1000000;
			long elapsed = current - started;
			// Same remaining-time formula as refreshCountdown, clamped at zero.
			remainingSeconds = (int) ((upgradeInfo.endTime - elapsed) / 1000);
			if (remainingSeconds <= 0) {
				remainingSeconds = 0;
			}

			OfficialCountdown countdown = new OfficialCountdown(this, remainingSeconds);
			hoursText.setText(formatTwoDigits(countdown.hours));
			minutesText.setText(formatTwoDigits(countdown.minutes));
			secondsText.setText(formatTwoDigits(countdown.seconds));

			speedup.setBackgroundResource(2130837851);
			speedup.setText(R.string.speedup);
			speedup.setOnClickListener(new OfficialSpeedupListener(this));
			upgradingLayout.setVisibility(View.VISIBLE);
			maxLevelText.setVisibility(View.GONE);
		} else {
			building.slot = 0;
			// Without a running upgrade, the button becomes an upgrade button below maxLevel. At
			// or above maxLevel it is hidden and replaced by the max-level text.
			if (buildingLevel < maxLevel) {
				// 显示升级按钮
				maxLevelText.setVisibility(View.GONE);
				speedup.setBackgroundResource(2130837878);
				speedup.setText(R.string.upgrade);
				speedup.setOnClickListener(new OfficialUpgradeListener(this));
				upgradingLayout.setVisibility(View.GONE);
			} else {
				// 显示达到最高级
				maxLevelText.setVisibility(View.VISIBLE);
				maxLevelText.setText(getString(2131231677));
				maxLevelText.setTextColor(getResources()
						.getColor(2131099652));
				speedup.setVisibility(View.GONE);
				upgradingLayout.setVisibility(View.GONE);
			}
		}

		// These listeners are created again on every refresh, replacing the previous ones.
		Button caravan = (Button) findViewById(R.id.officialCaravan);
		caravan.setOnClickListener(new OfficialAutoSupplyListener(this));

		Button war = (Button) findViewById(R.id.officialWar);
		war.setOnClickListener(new OfficialFreeWarSetListener(this));

		Button vip = (Button) findViewById(R.id.officialVip);
		vip.setOnClickListener(new OfficialVipSetListener(this));

		Button more = (Button) findViewById(R.id.officialMore);
		more.setOnClickListener(new OfficialMoreListener(this));
	}

	@Override
	public boolean handle(Message msg) {
		// Reacts to arg1 72 and 96 replies. The heartbeat confirmation and the warning only react
		// to 96.
		switch (msg.what) {
		case 61441:
			if (msg.arg2 != 0 && 96 == msg.arg1) {
				return showHeartbeatConfirm();
			}
			break;
		case 61442:
			if (72 == msg.arg1) {
				return onUpgradeFinished(
						(ProfileSummary) msg.obj, msg.arg2);
			} else if (96 == msg.arg1) {
				return onSpeedupResult((ErrorResponse) msg.obj);
			}
			break;
		case 61446:
			if (96 == msg.arg1) {
				return showWarningIfTop();
			}
		}
		return false;
	}

	/**
	 * Returns true for every message, including failed ones. It reloads only when the finished
	 * upgrade's id matches the one the last lookup found, and that id is 0 when none was found.
	 */
	protected boolean onUpgradeFinished(ProfileSummary resp, int result) {
		if (resp != null && result == 0) {
			// 当前建筑的升级完成
			if (resp.getHeader().getId() == upgradeInfo.id) {
				// 重新加载建筑信息
				reloadBuilding();
			}
		}
		return true;
	}

	/**
	 * Pads single digits, so 7 becomes "07" and 12 stays "12".
	 */
	public String formatTwoDigits(int n) {
		if (n < 10) {
			return "0" + Integer.toString(n);
		}
		return Integer.toString(n);
	}

	/**
	 * Fetches the node again so that the level and cost reflect the town's current data, then
	 * redraws.
	 */
	public void reloadBuilding() {
		building = gameContext.getTown().findNode(buildingId);
		buildingLevel = building.level;
		// 估算升级资源显示
		cost = dataManager.getMansionLevel(false).get(buildingLevel);
		refreshView();
	}

	@Override
	public void refresh() {
		// Defers the redraw to OfficialRefreshHandler as message 4, instead of touching views from
		// the caller.
		Message msg = handler.obtainMessage();
		msg.what = 4;
		handler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			// Only request code 1 with RESULT_OK reloads the building. Other results are ignored.
			case 1:
				// 重新加载
				reloadBuilding();
				break;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration cfg) {
		super.onConfigurationChanged(cfg);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Application context recovery
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903148);

		/* create the click listeners */

		// 取得帮助
		Button button = (Button) findViewById(R.id.helpButton);
		button.setOnClickListener(new OfficialHelpListener(this));

		// 取得关闭按钮
		button = (Button) findViewById(R.id.closeButton);
		button.setOnClickListener(new OfficialUpgradingCancelListener(this));

		/* Fetch building level information */
		Bundle extras = this.getIntent().getExtras();
		// The extras must carry the building id, and the town must contain that node, because its
		// level is read right away.
		buildingId = extras.getLong(buildingIdKey);
		building = gameContext.getTown().findNode(buildingId);
		buildingLevel = building.level;

		// 估算升级资源显示
		cost = dataManager.getMansionLevel(false).get(buildingLevel);

		// 设置最高级限制
		maxLevel = dataManager.getBuildingDesc(false).getEntry(0).level;

		// Draw the current state of the building upgrade
		refreshView();
		// Registered after the first draw, so replies only update an already populated panel.
		GameRequests.addListener(this);

		UpdateTask updateTask = new UpdateTask(this);
		// Ticks every 1000 ms after a 1000 ms delay. The back key or onDestroy cancels it.
		taskScheduler.addTask("officialupgrading", updateTask, 1000L, 1000L);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			// Cancelling here and in onDestroy stops the once-per-second task before the screen
			// goes away.
			taskScheduler.cancelTask("officialupgrading");
			setResult(0, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		// Unregisters and cancels the timer before the base teardown.
		GameRequests.removeListener(this);
		taskScheduler.cancelTask("officialupgrading");
		super.onDestroy();
	}

}
