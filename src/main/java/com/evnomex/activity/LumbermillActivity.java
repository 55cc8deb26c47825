/*
 * Shows one resource building's child fields as rows, each with its level, boosted output and one
 * of three things: an upgrade button, a max-level notice or an hh:mm:ss countdown for a running
 * upgrade. A production-boost line sits below the rows. onCreate looks up the building node from
 * the intent's id, loadItems builds LumbermillQueueEntry objects from the node's children and the
 * queue manager's upgrade tasks, and refreshView inflates one row per entry and stores its time
 * views back into that entry. refreshTimers reuses those stored views to tick the countdowns
 * without rebuilding anything. reload repeats the lookup, load and render after a matching upgrade
 * result or an OK result for request code 1.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import common.util.FileHelper;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.ProductionRequest;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.TaskManager;

import java.util.ArrayList;
import java.util.List;

public class LumbermillActivity extends GameBaseActivity implements
		Refreshable, MessageHandler {
	/**
	 * Resource ids for each building type's row icon and screen title, picked in loadItems by
	 * building.state; they are public, static and not final, so one assignment changes them for
	 * every instance.
	 */
	public static int lumbermillIconRes = 2130838232;
	public static int smeltryIconRes = 2130838225;
	public static int grangeIconRes = 2130838222;
	public static int quarryIconRes = 2130838230;
	public static int residenceIconRes = 2130838227;
	public static int lumbermillTitleRes = 2131230917;
	public static int smeltryTitleRes = 2131230919;
	public static int grangeTitleRes = 2131230920;
	public static int quarryTitleRes = 2131230921;
	public static int residenceTitleRes = 2131230922;
	ScrollView scrollView;
	int pageType;
	private long buildingId;
	long lastTickTime;
	private BuildingNode building;
	private String title; // building title
	/**
	 * One LumbermillQueueEntry per child of building, in child order; loadItems clears and refills
	 * it, and refreshView, refreshTimers and the lookups all walk it by index.
	 */
	private List items = new ArrayList();
	private ConfigTables configData = ConfigTables.getInstance();
	/**
	 * Intent extra keys; in this class only buildingIdKey is read, by onCreate.
	 */
	private String buildingIdKey = "buildingID";
	String subbuildingIdKey = "subbuildingID";
	String speedupIdKey = "speedupID";
	String speedupBuildingIdKey = "speedupBuildingID";

	private GameContext gameManager = GameContext.getInstance();
	TaskManager taskTimer = GameContext.getInstance().getTaskManager();

	// 用于Handler.
	private LumbermillMessageHandler activityHandler = new LumbermillMessageHandler(
			this);
	int refreshCount = 0;

	/**
	 * Refresh timers.
	 */
	final void refreshTimers() {
		// Recomputes each entry's remaining seconds from the queue first, so the views below show
		// current values rather than the ones from the last loadItems.
		refreshUpgradeTimes();
		for (int i = 0; i < items.size(); ++i) {
			LumbermillQueueEntry item = (LumbermillQueueEntry) items.get(i);
			// index 1: upgrade in progress, 0: idle
			if (1 != item.index) {
				continue;
			}
			int seconds = item.slot;
			// A finished timer shows 00:00:00 and drops the entry to idle, but the row's panel and
			// button keep their in-progress look until refreshView runs again; refreshUpgradeTimes
			// sets the entry back to 1 on the next tick while the queue still holds the task.
			if (seconds <= 0) {
				seconds = 0;
				item.index = 0;
			}
			HmsTime hms = new HmsTime(seconds);
			item.nameView.setText(formatTwoDigits(hms.hours));
			item.timeView.setText(formatTwoDigits(hms.minutes));
			item.stateView.setText(formatTwoDigits(hms.seconds));
		}

		if (countingDown) {
			// Remaining seconds = (duration - (now - startTime)) / 1000 on a System.nanoTime
			// millisecond clock, e.g. duration 600000 started 420000 ms ago gives 180; startTime
			// must come from that same clock for elapsed to mean anything.
			long ms = System.nanoTime() / 1000000;
			long elapsed = ms - speedupInfo.startTime;
			int n = (int) ((speedupInfo.duration - elapsed) / 1000);
			// Reaching zero stops this countdown and raises countdownFinished; reload clears that
			// flag after re-rendering.
			if (n <= 0) {
				n = 0;
				countingDown = false;
				countdownFinished = true;
			}
			countdownView.setText(FileHelper.formatTime(n));
		}

	}

	/**
	 * Matches on endTime, which loadItems fills with the child building's id rather than a time;
	 * the same id is the upgrade button's tag. Returns null when no row belongs to that child.
	 */
	public LumbermillQueueEntry findItemByBuilding(long buildingId) {
		for (int i = 0; i < items.size(); ++i) {
			LumbermillQueueEntry item = (LumbermillQueueEntry) items.get(i);
			if (item.endTime == buildingId) {
				return item;
			}
		}
		return null;
	}

	public String formatInt(int x) {
		return Integer.toString(x);
	}

	/**
	 * Requires building to be set, since the type is read from building.state; if the state
	 * matches none of the five types, title keeps its previous value and the icon id stays 0.
	 */
	public void loadItems() {
		items.clear();

		int levelIconRes = 0;

		if (BuildingType.LUMBERMILL == BuildingType.forNumber(building.state)) {// lumbermill
			title = getString(lumbermillTitleRes);
			levelIconRes = lumbermillIconRes;

		} else if (BuildingType.SMELTRY == BuildingType.forNumber(building.state)) {// smeltry
			title = getString(smeltryTitleRes);
			levelIconRes = smeltryIconRes;
		} else if (BuildingType.GRANGE == BuildingType.forNumber(building.state)) {// grange
			title = getString(grangeTitleRes);
			levelIconRes = grangeIconRes;
		} else if (BuildingType.QUARRY == BuildingType.forNumber(building.state)) {// quarry
			title = getString(quarryTitleRes);
			levelIconRes = quarryIconRes;
		} else if (BuildingType.RESIDENCE == BuildingType.forNumber(building.state)) {// residence
			title = getString(residenceTitleRes);
			levelIconRes = residenceIconRes;
		}

		for (int i = 0; i < building.children.size(); i++) {
			LumbermillQueueEntry item = new LumbermillQueueEntry(this);
			item.endTime = ((BuildingNode) building.children.get(i)).id;
			item.setTitle(title);
			// Row names are the title followed by the 1-based child position, so the third child
			// reads as title plus "3".
			item.setName(item.title + Integer.toString(i + 1));
			item.setLevel(levelIconRes);
			int level = ((BuildingNode) building.children.get(i)).level;
			item.setCurrent(level);

			// gain is the per-level output from the type's level table; maxCount, which
			// refreshView compares with the level, comes from the building description table keyed
			// 1 lumbermill, 2 quarry, 3 smeltry, 4 grange, 5 residence.
			int gain = 0;
			if (BuildingType.LUMBERMILL == BuildingType
					.forNumber(building.state)) { // lumbermill
				gain = configData.getLumbermillLevel(false).getEntry(level).level;
				item.maxCount = configData.getBuildingDesc(false).getEntry(1).level;

			} else if (BuildingType.SMELTRY == BuildingType
					.forNumber(building.state)) { // smeltry
				gain = configData.getSmeltryLevel(false).getEntry(level).level;
				item.maxCount = configData.getBuildingDesc(false).getEntry(3).level;
			} else if (BuildingType.GRANGE == BuildingType
					.forNumber(building.state)) { // grange
				gain = configData.getGrangeLevel(false).getEntry(level).level;
				item.maxCount = configData.getBuildingDesc(false).getEntry(4).level;
			} else if (BuildingType.QUARRY == BuildingType
					.forNumber(building.state)) { // quarry
				gain = configData.getQuarryLevel(false).getEntry(level).level;
				item.maxCount = configData.getBuildingDesc(false).getEntry(2).level;
			} else if (BuildingType.RESIDENCE == BuildingType
					.forNumber(building.state)) { // residence
				gain = configData.getResidenceLevel(false).getEntry(level).level;
				item.maxCount = configData.getBuildingDesc(false).getEntry(5).level;
			}

			// Output is raised by any running boost before it is stored; refreshView sums these
			// boosted values for the total line.
			gain = boosted(gain);
			item.setProgress(gain);
			long buildingId = ((BuildingNode) building.children.get(i)).id;
			QueueManager qmgr = GameContext.getInstance().getQueueManager();
			UpgradeTask currTask = new UpgradeTask();
			currTask.id = 0L;
			currTask.id = 0L;

			// findUpgrade fills currTask in place; an id still 0 afterwards means this child has
			// no building upgrade queued. The task id is kept in startTime, which
			// handleUpgradeDone matches against the server result.
			qmgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1,
					currTask);
			item.startTime = currTask.id;
			long end = currTask.id;
			int slot = 0;
			if (end > 0) {
				item.index = 1;
				long ms = System.nanoTime() / 1000000;

				long start = currTask.startTime;
				long elapsed = ms - start;
				// endTime is used as a length in ms counted from startTime: started 30000 ms ago
				// with endTime 90000 gives (90000 - 30000) / 1000 = 60 seconds; overdue tasks
				// clamp to 0.
				slot = (int) ((currTask.endTime - elapsed) / 1000);
				if (slot < 0) {
					slot = 0;
				}
			}
			item.slot = slot;

			items.add(item);

		}

	}

	@Override
	public boolean handle(Message message) {

		switch (message.what) {
		case 61442:

			if (72 == message.arg1) {
				return handleUpgradeDone((ProfileSummary) message.obj,
						message.arg2);
			}
			break;
		}
		return false;
	}

	/**
	 * Returns true whatever the outcome, so the message counts as handled even on a failed or null
	 * result; only a result whose header id equals one of this screen's queued task ids triggers a
	 * full reload.
	 */
	protected boolean handleUpgradeDone(ProfileSummary result, int resultCode) {

		if (null == result || 0 != resultCode) {
			return true;
		}

		for (int i = 0; i < items.size(); ++i) {
			LumbermillQueueEntry node = (LumbermillQueueEntry) items.get(i);
			if (result.getHeader().getId() == node.startTime) {
				reload();
				return true;
			}
		}

		return true;

	}

	/**
	 * Pads single digits for the hh:mm:ss boxes: 5 gives "05", 12 gives "12".
	 */
	public String formatTwoDigits(int x) {
		if (x < 10) {
			return "0" + Integer.toString(x);
		} else {
			return Integer.toString(x);
		}
	}

	/**
	 * Same lookup and arithmetic as the loop in loadItems, run on each timer tick; it can mark an
	 * entry in progress but never idle, which is left to refreshTimers once the time reaches 0.
	 */
	public void refreshUpgradeTimes() {
		for (int i = 0; i < items.size(); ++i) {
			LumbermillQueueEntry item = (LumbermillQueueEntry) items.get(i);

			long buildingId = item.endTime;
			QueueManager qmgr = GameContext.getInstance().getQueueManager();
			UpgradeTask currTask = new UpgradeTask();
			currTask.id = 0L;
			currTask.id = 0L;

			qmgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1,
					currTask);

			long end = currTask.id;
			int slot = 0;
			if (end > 0) {
				item.index = 1;
				long ms = System.nanoTime() / 1000000;

				long start = currTask.startTime;
				long elapsed = ms - start;
				slot = (int) ((currTask.endTime - elapsed) / 1000);
				if (slot < 0) {
					slot = 0;
				}
			}
			item.slot = slot;

		}
	}

	/**
	 * A field's output raised by its resource's running yield boost (the event refreshView reads for the
	 * boost's line, "产量提升x%中": 2 wood, 3 stone, 5 iron, 4 food) by the boost's percent; 100 with a 50%
	 * boost gives 150.
	 */
	int boosted(int gain) {
		int[] events = { 0, 2, 3, 5, 4 };
		ProductionRequest boost = new ProductionRequest();
		// Only states 1 to 4 are mapped by the table, so other states query no event.
		if (building.state >= 1 && building.state <= 4) {
			gameManager.getQueueManager().notifyEvent(events[building.state], boost);
		}
		long elapsed = System.nanoTime() / 1000000 - boost.startTime;
		// Integer math truncates: 33 with a 10% boost gives 33 * 110 / 100 = 36.
		return (boost.duration - elapsed) / 1000 > 0 ? gain * (100 + boost.count) / 100 : gain;
	}

	public String formatPercent(int x) {
		return Integer.toString(x) + "%";
	}

	/**
	 * Must run after loadItems: it renders items as they stand, writes each row's hour, minute and
	 * second views back into its entry for refreshTimers, and reads building.state again for the
	 * boost line.
	 */
	public void refreshView() {
		TextView titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText(title);
		scrollView = (ScrollView) findViewById(R.id.lumbermill_scrollview);
		LinearLayout senceView = (LinearLayout) findViewById(R.id.view_lumber_mill_entries);
		// Old rows are removed before new ones are inflated, so repeated calls never stack rows.
		senceView.removeAllViews();
		LumbermillQueueEntry entry;
		int totalGain = 0;
		for (int i = 0; i < items.size(); ++i) {
			entry = (LumbermillQueueEntry) items.get(i);
			View view = getLayoutInflater().inflate(2130903215, null);

			ImageView levelView = (ImageView) view
					.findViewById(R.id.image_lumbermill_level);
			levelView.setBackgroundResource(entry.getLevel());
			TextView nameView = (TextView) view
					.findViewById(R.id.tv_lumbermill_name);
			nameView.setText(entry.getName());
			TextView currentView = (TextView) view
					.findViewById(R.id.tv_lumbermill_current);
			currentView.setText(formatInt(entry.getCurrent()));
			TextView gainView = (TextView) view
					.findViewById(R.id.tv_lumbermill_gain);
			int g = entry.getProgress();
			gainView.setText(formatInt(g));

			LinearLayout panel = (LinearLayout) view
					.findViewById(R.id.panel_lumbermill_building);
			TextView finishLable = (TextView) view
					.findViewById(R.id.tv_lumbermill_finish_lable);
			nameView = (TextView) view
					.findViewById(R.id.tv_lumbermill_building_hour);
			entry.nameView = nameView;
			TextView hourLable = (TextView) view
					.findViewById(R.id.tv_lumbermill_hour_lable);
			TextView timeView = (TextView) view
					.findViewById(R.id.tv_lumbermill_building_minute);
			entry.timeView = timeView;
			TextView minuteLable = (TextView) view
					.findViewById(R.id.tv_lumbermill_minute_lable);
			TextView stateView = (TextView) view
					.findViewById(R.id.tv_lumbermill_building_second);
			entry.stateView = stateView;
			Button btn = (Button) view
					.findViewById(R.id.lumbermill_levelup_button);
			// The tag carries the child building id, the same value findItemByBuilding matches.
			btn.setTag(Long.valueOf(entry.endTime));
			if (0 == entry.index) {
				// 当前队列没有建造中
				int max = entry.maxCount;
				// An idle row below its maximum shows only the upgrade button; at or above the
				// maximum the timer boxes and button are hidden and the finish label takes their
				// place.
				if (entry.current < max) {
					// 没有达到最大等级 can upgrade
					panel.setVisibility(View.GONE);
					btn.setText(2131230874);

					btn.setOnClickListener(new LumbermillBuildingUpgradeClickListener(
							this));
				} else {
					// at maximum level
					finishLable.setText(getString(2131231679));
					finishLable.setTextColor(getResources().getColor(
							2131099652));
					nameView.setVisibility(View.GONE);
					hourLable.setVisibility(View.GONE);
					timeView.setVisibility(View.GONE);
					minuteLable.setVisibility(View.GONE);
					stateView.setVisibility(View.GONE);
					btn.setVisibility(View.GONE);
				}

			} else if (1 == entry.index) {
				// In-progress rows show the timer panel and a speed-up button, with the time
				// filled from the slot computed in loadItems.
				panel.setVisibility(View.VISIBLE);
				btn.setText(2131230879);

				btn.setOnClickListener(new LumbermillSpeedupClickListener(this));

				HmsTime hms = new HmsTime(entry.slot);
				nameView.setText(formatTwoDigits(hms.hours));
				timeView.setText(formatTwoDigits(hms.minutes));
				stateView.setText(formatTwoDigits(hms.seconds));
			}

			senceView.addView(view);
			// progress holds the boosted gain set in loadItems, so the total reflects any running
			// boost.
			totalGain += entry.progress;
		}
		// production speedup view
		TextView procView = (TextView) findViewById(R.id.tv_lumbermill_speedup);
		TextView gainNumView = (TextView) findViewById(R.id.tv_lumbermill_gain_number);
		Button speedupButton = (Button) findViewById(R.id.button_lumbermill_speedup);
		int productionState = building.state;

		if (1 == productionState
				|| 2 == productionState
				|| 3 == productionState
				|| 4 == productionState) {
			// Same state-to-event mapping as boosted; speedupInfo is filled in place with the
			// boost's start time, duration and percent.
			switch (productionState) {
			case 1:
				speedupState = 2;
				gameManager.getQueueManager().notifyEvent(2, speedupInfo);
				break;
			case 2:
				speedupState = 3;
				gameManager.getQueueManager().notifyEvent(3, speedupInfo);
				break;
			case 3:
				speedupState = 5;
				gameManager.getQueueManager().notifyEvent(5, speedupInfo);
				break;
			case 4:
				speedupState = 4;
				gameManager.getQueueManager().notifyEvent(4, speedupInfo);
				break;

			}
			long ms = System.nanoTime() / 1000000;
			long elapsed = ms - speedupInfo.startTime;
			int remaining = (int) ((speedupInfo.duration - elapsed) / 1000);

			if (remaining > 0) {
				// countdownView is the same view as gainNumView, so while a boost runs it shows
				// the remaining time instead of the total output.
				countdownView = (TextView) findViewById(R.id.tv_lumbermill_gain_number);
				// Adding one rounds days up: 90000 s remaining gives 90000 / 86400 + 1 = 2 days
				// shown as text, while anything under 86400 s gives 1 and switches to a live
				// countdown that refreshTimers updates each tick.
				int days = (int) remaining / 86400 + 1;
				if (days > 1) {
					String txt = days + getString(2131230938);
					countdownView.setText(txt);
				} else {
					countdownView.setText(FileHelper.formatTime(remaining));
					countingDown = true;
				}

				procView.setText(getString(2131230930)
						+ formatPercent(speedupInfo.count)
						+ getString(2131230931));
			} else {
				procView.setText(getString(2131230923));
				gainNumView.setText(totalGain
						+ getString(2131230924));

			}
			speedupButton.setOnClickListener(new LumbermillProductionClickListener(
					this));

		} else {

			// Buildings outside states 1 to 4 get only the total output line and no boost button.
			procView.setText(getString(2131230923));
			gainNumView.setText(totalGain + getString(2131230924));
			speedupButton.setVisibility(View.GONE);
		}

		Runnable r = new LumbermillScrollRestoreTask(this);

		// Queued on the scroll view so the task runs on the UI thread after this pass, once the
		// new rows are in place.
		scrollView.post(r);
	}

	/**
	 * Countdown state for the production boost: countingDown is set only when less than a day
	 * remains, and countdownView is bound in refreshView before refreshTimers writes to it.
	 */
	private boolean countingDown = false;
	private TextView countdownView = null;
	boolean countdownFinished = false;
	private ProductionRequest speedupInfo = new ProductionRequest();
	/**
	 * Holds the event code last used for this building's boost lookup (2, 3, 5 or 4); it stays 0
	 * for other states.
	 */
	int speedupState = 0;

	/**
	 * Re-fetches the node by id so new children, levels and queued tasks appear, then rebuilds the
	 * entries and rows.
	 */
	public void reload() {
		building = gameManager.getTown().findNode(buildingId);
		loadItems();
		refreshView();
		countdownFinished = false;
	}

	// Develope for Refreshable object.
	@Override
	public void refresh() {

		// Posts message 4 to the handler instead of touching views here, so the work runs when the
		// handler processes it rather than on the caller's thread.
		Message msg = activityHandler.obtainMessage();
		msg.what = 4;
		activityHandler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result for request code 1 reloads; other results and codes leave the screen
		// as it is.
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (1 == requestCode) {
				reload();
			}
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a started app state the screen closes before any layout or lookup.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903133);

		Button buttonR = (Button) findViewById(R.id.button_mail_help);
		View.OnClickListener clicker = new LumbermillHelpClickListener(
				this);
		buttonR.setOnClickListener(clicker);

		buttonR = (Button) findViewById(R.id.button_mail_cancel);
		clicker = new LumbermillCloseClickListener(this);
		buttonR.setOnClickListener(clicker);

		// The building id comes from the buildingID extra, and all later setup depends on the node
		// found for it.
		Bundle bundle = getIntent().getExtras();
		buildingId = bundle.getLong(buildingIdKey);

		building = gameManager.getTown().findNode(buildingId);

		pageType = 4;

		loadItems();
		refreshView();

		// Network results and the per-second tick start only after the first render, so both work
		// on populated items.
		GameRequests.addListener(this);

		UpdateTask timerTask = new UpdateTask(this);
		// The task name is the key onKeyDown uses to cancel it; both timing arguments are 1000 ms.
		taskTimer.addTask("fivebuildupgrading", timerTask, 1000L, 1000L);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 按下键盘上返回按钮
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back removes the network listener and cancels the tick task before finishing with
			// result 0.
			GameRequests.removeListener(this);

			taskTimer.cancelTask("fivebuildupgrading");
			setResult(0, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
