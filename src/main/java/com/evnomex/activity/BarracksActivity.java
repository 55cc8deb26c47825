/*
 * Shows one barracks: its level, its training-speed bonus, four troop training slots and any
 * building upgrade in progress, and keeps their countdowns running. onCreate reads the building id
 * from the intent, copies the town's training queue into barracksSlots, turns that queue into four
 * BarracksSlot rows through loadSlots, and draws everything in refreshView. reload repeats that
 * path after a matching server reply or a child screen that returns RESULT_OK. onCreate also
 * schedules a one-second UpdateTask under the name barracksupgrading. refreshTimers advances the
 * countdowns through text views that refreshView stored, so refreshView must have run first. Times
 * are local milliseconds from System.nanoTime, and each endTime is read as a duration counted from
 * its startTime.
 */
package com.evnomex.activity;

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

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ConfigEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Refreshable;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Troop;
import com.evnomex.model.TroopQueue;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.TaskManager;

import java.util.ArrayList;

public class BarracksActivity extends GameBaseActivity implements Refreshable,
		MessageHandler {

	/**
	 * Target of the what-4 message that refresh() sends; refresh itself does no view work.
	 */
	private BarracksHandler handler;
	private ConfigTables dataManager;
	private BuildingNode building;
	/**
	 * Highest building level, read once in onCreate from the building description table; reload
	 * does not re-read it.
	 */
	int maxLevel;
	/**
	 * Barracks level table entry for the current level; its value is the training-speed percent
	 * shown on screen.
	 */
	private ConfigEntry currentLevel;
	private TextView hoursText;
	private TextView minutesText;
	private TextView secondsText;
	/**
	 * Seconds left on the building upgrade, recomputed by refreshView and by each refreshTimers
	 * pass, and clamped at zero.
	 */
	private int remainingSeconds;
	ScrollView scrollView;
	/**
	 * Holds exactly four BarracksSlot objects after loadSlots, in type order 0 to 3; refreshView
	 * pairs list position i with slotIcons[i].
	 */
	private ArrayList slotList;
	/**
	 * Reused object that findUpgrade fills; its id is reset to 0 before each lookup, so a stale id
	 * is not mistaken for a running upgrade.
	 */
	private UpgradeTask upgradeInfo;
	long buildingId;
	int level;
	/**
	 * Local copy of the town's training queue, refilled by copyTrainingQueue; every slot getter
	 * and setter looks troops up here by type.
	 */
	private TroopQueue barracksSlots;
	/**
	 * One icon per slot position, so its length must match the four slots that loadSlots adds.
	 */
	private int[] slotIcons = { R.drawable.sword_medium_red_10,
			R.drawable.rabbit_small_red_18,R.drawable.sword_shield_small_red_8,  
			R.drawable.sword_crossed_medium_red_11 
			};

	int selectedIndex = 0;

	String buildingIdKey = "buildingID";
	String speedupIdKey = "speedupID";
	String speedupBuildingKey = "speedupBuildingID";
	String speedupTypeKey = "speedupTypeIndex";
	/**
	 * Shared scheduler from GameContext; onCreate adds the barracksupgrading task to it, and the
	 * exit paths cancel it there.
	 */
	TaskManager scheduler;
	private GameContext gameManager;

	public BarracksActivity() {
		dataManager = ConfigTables.getInstance();
		building = null;
		slotList = new ArrayList();
		gameManager = GameContext.getInstance();
		handler = new BarracksHandler(this);
		barracksSlots = new TroopQueue();
		upgradeInfo = new UpgradeTask();
		scheduler = GameContext.getInstance().getTaskManager();
		
	}

	public String toText(int n) {
		return Integer.toString(n);
	}

	/**
	 * Zero-pads values below 10 to two characters for the clock labels: 7 gives "07", 42 stays
	 * "42" and 125 stays "125".
	 */
	public String twoDigits(int n) {
		return n < 10 ? "0" + Integer.toString(n) : Integer.toString(n);
	}

	public String percentText(int n) {
		return Integer.toString(n) + "%";
	}

	/**
	 * Sets the endTime of the queued troop of the given type and does nothing when no such troop
	 * is queued; refreshTimers calls it with 0 when a slot finishes.
	 */
	public void setSlotTime(int slot, int time) {
		if (barracksSlots == null) {
			return;
		}

		Troop troop = barracksSlots.findByType(slot);
		if (troop != null) {
			troop.endTime = time;
		}
	}

	/**
	 * Overwrites the unit count of the queued troop of this type; it is skipped silently when that
	 * type has no queued troop.
	 */
	public void setSlotTroops(int slot, int count) {
		if (barracksSlots == null) {
			return;
		}

		Troop troop = barracksSlots.findByType(slot);
		if (troop != null) {
			troop.unit.count = count;
		}
	}

	/**
	 * Writes the trained total for a troop type into the town's item queue; an index with no item
	 * is ignored, so no new entry is created here.
	 */
	public void setTroopCount(int index, int count) {
		ItemStack item = gameManager.getTown().queue.findItem(index);
		if (item != null) {
			item.count = count;
		}
	}

	/**
	 * Trained troops of this type in the town, or 0 when the town queue has no item for it.
	 */
	public int getTroopCount(int index) {
		ItemStack item = gameManager.getTown().queue.findItem(index);
		return item != null ? item.count : 0;
	}

	/**
	 * Rebuilds slotList from barracksSlots; the four blocks differ only in type, title string and
	 * local names.
	 */
	public void loadSlots() {
		slotList.clear();

		// Footman
		BarracksSlot footman = new BarracksSlot(this);
		Troop footmanTroop = barracksSlots.findByType(0);
		if (footmanTroop != null) {
			// The slot's buildingId takes the queued troop's unit id, and onBuildingResult matches
			// reply header ids against it.
			footman.buildingId = footmanTroop.unit.id;
		}
		footman.slotType = 0;
		footman.title = getString(R.string.footman);
		int count = getSlotCount(0);
		int remaining = getRemainingSeconds(0);
		// 241: training in progress, 242: slot available
		if (count <= 0 || remaining < 0) {
			// getRemainingSeconds never returns less than 0, so the state depends on count alone.
			// For example, 5 queued troops with 0 seconds left still give 241, and refreshTimers
			// moves that slot to 242 on its next pass.
			footman.state = 242;
		} else {
			footman.state = 241;
			footman.remainingSeconds = remaining;
			footman.slotCount = count;
		}

		// Count of troops already trained, shown whether or not training is running.
		footman.itemCount = getTroopCount(0);
		slotList.add(footman);

		// Cavalry
		BarracksSlot cavalry = new BarracksSlot(this);
		Troop cavalryTroop = barracksSlots.findByType(1);
		if (cavalryTroop != null) {
			cavalry.buildingId = cavalryTroop.unit.id;
		}
		cavalry.slotType = 1;
		cavalry.title = getString(R.string.cavalry);
		count = getSlotCount(1);
		remaining = getRemainingSeconds(1);
		if (count <= 0 || remaining < 0) {
			cavalry.state = 242;
		} else {
			cavalry.state = 241;
			cavalry.remainingSeconds = remaining;
			cavalry.slotCount = count;
		}

		cavalry.itemCount = getTroopCount(1);
		slotList.add(cavalry);

		// Archer
		BarracksSlot wizard = new BarracksSlot(this);
		Troop wizardTroop = barracksSlots.findByType(2);
		if (wizardTroop != null) {
			wizard.buildingId = wizardTroop.unit.id;
		}
		wizard.slotType = 2;
		wizard.title = getString(R.string.wizard);
		count = getSlotCount(2);
		remaining = getRemainingSeconds(2);
		if (count <= 0 || remaining < 0) {
			wizard.state = 242;
		} else {
			wizard.state = 241;
			wizard.remainingSeconds = remaining;
			wizard.slotCount = count;
		}

		wizard.itemCount = getTroopCount(2);
		slotList.add(wizard);
		
		// Tank
		BarracksSlot siege = new BarracksSlot(this);
		Troop siegeTroop = barracksSlots.findByType(3);
		if (siegeTroop != null) {
			siege.buildingId = siegeTroop.unit.id;
		}
		siege.slotType = 3;
		siege.title = getString(R.string.siege);
		count = getSlotCount(3);
		remaining = getRemainingSeconds(3);
		if (count <= 0 || remaining < 0) {
			siege.state = 242;
		} else {
			siege.state = 241;
			siege.remainingSeconds = remaining;
			siege.slotCount = count;
		}

		siege.itemCount = getTroopCount(3);
		slotList.add(siege);
	}

	/**
	 * Redraws the whole screen from building, level, maxLevel, currentLevel and slotList; every
	 * caller must set those first, as onCreate and reload do.
	 */
	public void refreshView() {
		scrollView = (ScrollView) findViewById(R.id.scroll_barracks);
		LinearLayout slotLayout = (LinearLayout) findViewById(R.id.barracks_slots_layout);
		TextView text = (TextView) findViewById(R.id.barracks_level_current);
		text.setText(toText(building.level));
		text = (TextView) findViewById(R.id.barracks_training_speed_current);
		text.setText(percentText(currentLevel.value));
		TextView title = (TextView) findViewById(R.id.barracks_training_speed_next_title);
		TextView summary = (TextView) findViewById(R.id.barracks_training_speed_next_summary);
		// Below the top level, the next level's percent is shown: with maxLevel 20, level 19 still
		// reads entry 20, while level 20 shows the maximum-level title and hides the summary.
		if (level <= maxLevel - 1) {
			ConfigEntry table;
			table = dataManager.getBarrackLevel(false).getEntry(level + 1);

			summary.setText(percentText(table.value));
		} else {
			title.setText(getString(R.string.maximum_level));
			title.setTextColor(getResources().getColor(R.color.orange));
			summary.setVisibility(View.GONE);
		}

		// Slot rows are inflated anew on every call, so old rows are dropped and the countdown
		// views stored on new slots come from these rows.
		slotLayout.removeAllViews();

		// bind slot
		for (int i = 0; i < slotList.size(); i++) {
			View slotView = getLayoutInflater().inflate(R.layout.barracks_slot_item, null);
			ImageView slotIcon = (ImageView) slotView
					.findViewById(R.id.barracks_slot_icon_image);
			slotIcon.setImageResource(slotIcons[i]);

			TextView slotTitle = (TextView) slotView
					.findViewById(R.id.barracks_slot_title);
			TextView slotNumber = (TextView) slotView
					.findViewById(R.id.barracks_slot_summary);
			LinearLayout slotTime = (LinearLayout) slotView
					.findViewById(R.id.barracks_slot_time_layout);
			TextView slotCount = (TextView) slotView
					.findViewById(R.id.barracks_slot_time_value);
			Button slotButton = (Button) slotView
					.findViewById(R.id.barracks_slot_button);
			int slotType = ((BarracksSlot) slotList.get(i)).slotType;
			// The button's view id is replaced by the slot type, 0 to 3, so the slot can be read
			// back from the clicked view's id.
			slotButton.setId(slotType);

			slotTitle.setText(((BarracksSlot) slotList.get(i)).title);
			slotNumber.setText(toText(((BarracksSlot) slotList.get(i)).itemCount));

			// Free slots hide the timer and offer training. Running slots show the count in
			// training and a speedup button, and the countdown views are stored on the slot for
			// refreshTimers.
			if (242 == ((BarracksSlot) slotList.get(i)).state) {
				slotTime.setVisibility(View.GONE);
				slotButton.setText(R.string.train);
				slotButton.setOnClickListener(new BarracksTrainOpenListener(
						this));

			} else if (241 == ((BarracksSlot) slotList.get(i)).state) {
				slotTime.setVisibility(View.VISIBLE);
				slotCount.setText(toText(((BarracksSlot) slotList.get(i)).slotCount));
				slotButton.setText(R.string.speedup);
				slotButton.setOnClickListener(new BarracksSpeedupTrainListener(
						this));

				int rN = ((BarracksSlot) slotList.get(i)).remainingSeconds;
				// BarracksCountdown provides the hours, minutes and seconds for rN that fill the
				// three labels.
				BarracksCountdown tN = new BarracksCountdown(this, rN);
				((BarracksSlot) slotList.get(i)).hoursText = (TextView) slotView
						.findViewById(R.id.barracks_slot_hour_label);
				((BarracksSlot) slotList.get(i)).hoursText.setText(twoDigits(tN.hours));
				((BarracksSlot) slotList.get(i)).minutesText = (TextView) slotView
						.findViewById(R.id.barracks_slot_minute_label);
				((BarracksSlot) slotList.get(i)).minutesText.setText(twoDigits(tN.minutes));
				((BarracksSlot) slotList.get(i)).secondsText = (TextView) slotView
						.findViewById(R.id.barracks_slot_second_label);
				((BarracksSlot) slotList.get(i)).secondsText.setText(twoDigits(tN.seconds));
			}

			text = (TextView) slotView
					.findViewById(R.id.barrack_slot_attack_label);
			// The attack label takes the name field from the forces table entry for this slot
			// type.
			text.setText(dataManager.getForcesBranchStats(false).get(slotType).name);

			slotLayout.addView(slotView);

		}
		LinearLayout upgradeLayout = (LinearLayout) findViewById(R.id.barracks_upgrade_layout);
		hoursText = (TextView) findViewById(R.id.barracksupgrade_hour_label);
		minutesText = (TextView) findViewById(R.id.barracksupgrade_minute_label);
		secondsText = (TextView) findViewById(R.id.barracksupgrade_second_label);
		Button upgradeButton = (Button) findViewById(R.id.ancestors_temple_upgrade_button);
		QueueManager queueManager = GameContext.getInstance().getQueueManager();

		// id and progress are zeroed before findUpgrade, so an id still at zero or below
		// afterwards means no building upgrade is queued for buildingId.
		upgradeInfo.id = 0L;
		upgradeInfo.progress = 0;
		queueManager.findUpgrade(buildingId, UpgradeType.BUILDING, -1, upgradeInfo);
		if (upgradeInfo.id <= 0) {
			// building.slot acts as an upgrade flag: 0 when idle and 1 while upgrading.
			// refreshTimers recomputes the upgrade timer only while it is 1.
			building.slot = 0;
			upgradeLayout.setVisibility(View.GONE);
			upgradeButton.setText(R.string.upgrade);
			upgradeButton.setOnClickListener(new BarracksUpgradeOpenListener(
					this));
			// At or above maxLevel, the upgrade button is hidden, so this screen offers no further
			// upgrade.
			if (level >= maxLevel) {
				upgradeButton.setVisibility(View.GONE);
			}

		} else {
			upgradeLayout.setVisibility(View.VISIBLE);
			building.slot = 1;
			long startTime = upgradeInfo.startTime;
			long currentTime = System.nanoTime() / 1000000;
			long elapsedTime;
			elapsedTime = currentTime - startTime;
			// Example: startTime 5,000 ms, now 65,000 ms and endTime 180,000 ms give (180,000 −
			// 60,000) / 1,000 = 120 seconds; an overrun goes negative and is clamped to 0 below.
			remainingSeconds = (int) ((upgradeInfo.endTime - elapsedTime) / 1000);
			if (remainingSeconds <= 0) {
				remainingSeconds = 0;
			}
			BarracksCountdown timeManager = new BarracksCountdown(this, remainingSeconds);
			hoursText.setText(twoDigits(timeManager.hours));
			minutesText.setText(twoDigits(timeManager.minutes));
			secondsText.setText(twoDigits(timeManager.seconds));

			upgradeButton.setText(R.string.speedup);
			upgradeButton.setOnClickListener(new BarracksSpeedupListener(this));
		}

		// Posted to the view's queue, so the runnable runs after this method returns and after the
		// rows added above are in place.
		scrollView.post(new BarracksScrollRestoreRunnable(this));

	}

	/**
	 * Follows the same path as onCreate, but first calls syncTrainingStatus on the town seed so
	 * that barracksSlots is copied after it. maxLevel keeps its onCreate value.
	 */
	public void reload() {
		QueueManager queueManager = gameManager.getQueueManager();
		queueManager.syncTrainingStatus(gameManager.getTown().seed);

		building = gameManager.getTown().findNode(buildingId);

		queueManager.copyTrainingQueue(gameManager.getTown().seed,
				barracksSlots);
		loadSlots();
		level = building.level;

		currentLevel = dataManager.getBarrackLevel(false).getEntry(level);
		refreshView();
	}

	/**
	 * Reply handler for arg1 72: failed and null replies are swallowed, and the screen reloads
	 * only when the header id equals the upgrade id from the last findUpgrade.
	 */
	protected boolean onSpeedupResult(ProfileSummary response, int result) {
		if (response == null || result != 0) {
			return true;
		}

		if (response.getHeader().getId() == upgradeInfo.id) {
			reload();
		}

		return true;
	}

	/**
	 * Reply handler for arg1 73: reloads once when the header id matches any slot's buildingId,
	 * then stops scanning; failed or unmatched replies are still reported as handled.
	 */
	protected boolean onBuildingResult(ProfileSummary updateResponse, int result) {
		if (updateResponse == null || result != 0) {
			return true;
		}
		int i;
		for (i = 0; i < slotList.size(); i++) {
			BarracksSlot slot = (BarracksSlot) slotList.get(i);
			if (updateResponse.getHeader().getId() == slot.buildingId) {
				reload();
				break;
			}
		}

		return true;
	}

	@Override
	public boolean handle(Message msg) {
		// Only what 61442 with arg1 72 or 73 is consumed; any other arg1 falls out of the switch
		// and returns false.
		switch (msg.what) {
		case 61442:
			if (72 == msg.arg1) {
				return (onSpeedupResult((ProfileSummary) msg.obj, msg.arg2));

			} else if (73 == msg.arg1) {
				return (onBuildingResult((ProfileSummary) msg.obj, msg.arg2));
			}
			break;
		}

		return false;
	}

	/**
	 * Re-reads the remaining seconds for every slot and marks any slot with time left as training;
	 * it never frees a slot, which is left to refreshTimers.
	 */
	public void refreshSpeedup() {
		int remaining;
		for (int i = 0; i < slotList.size(); i++) {
			remaining = getRemainingSeconds(((BarracksSlot) slotList.get(i)).slotType);
			if (remaining > 0) {
				((BarracksSlot) slotList.get(i)).state = 241;
			}
			((BarracksSlot) slotList.get(i)).remainingSeconds = remaining;
		}
	}

	/**
	 * One countdown pass: updates the slot timers, completes finished training, then updates the
	 * building upgrade timer while building.slot is 1.
	 */
	public void refreshTimers() {
		refreshSpeedup();
		int rN;
		for (int i = 0; i < slotList.size(); i++) {

			if (241 == ((BarracksSlot) slotList.get(i)).state) {
				rN = ((BarracksSlot) slotList.get(i)).remainingSeconds;
				// A finished slot is freed here and its troops are credited to the town locally,
				// with no server reply involved.
				if (rN <= 0) {
					((BarracksSlot) slotList.get(i)).state = 242;
					switch (((BarracksSlot) slotList.get(i)).slotType) {
					case 0: {
						setSlotTime(0, 0);
						// The queued count is read before setSlotTroops zeroes it, and swapping
						// those lines would add 0. Example: 20 in training and 50 trained leave
						// the slot at 0 and the town total at 70.
						int count = getSlotCount(0);
						int oldCount = getTroopCount(0);
						setSlotTroops(0, 0);
						setTroopCount(0, count + oldCount);
					}
					break;

					case 1: {
						setSlotTime(1, 0);
						int count = getSlotCount(1);
						int oldCount = getTroopCount(1);
						setSlotTroops(1, 0);
						setTroopCount(1, count + oldCount);
					}
					break;

					case 2: {
						setSlotTime(2, 0);
						int count = getSlotCount(2);
						int oldCount = getTroopCount(2);
						setSlotTroops(2, 0);
						setTroopCount(2, count + oldCount);
					}
					break;

					case 3: {
						setSlotTime(3, 0);
						int count = getSlotCount(3);
						int oldCount = getTroopCount(3);
						setSlotTroops(3, 0);
						setTroopCount(3, count + oldCount);
					}
					}

					rN = 0;
				}

				BarracksCountdown tN = new BarracksCountdown(this, rN);
				// Only slots drawn as training in refreshView have these views; a slot that became
				// training in refreshSpeedup without a redraw has null fields and is skipped.
				if (((BarracksSlot) slotList.get(i)).hoursText != null
						&& ((BarracksSlot) slotList.get(i)).minutesText != null
						&& ((BarracksSlot) slotList.get(i)).secondsText != null) {
					((BarracksSlot) slotList.get(i)).hoursText.setText(twoDigits(tN.hours));
					((BarracksSlot) slotList.get(i)).minutesText.setText(twoDigits(tN.minutes));
					((BarracksSlot) slotList.get(i)).secondsText.setText(twoDigits(tN.seconds));
				}
			}
		}

		// The upgrade is looked up again on every pass. When it reaches zero, endTime is cleared
		// and the flag drops to 0, so later passes skip this block and the labels stay at
		// 00:00:00.
		if (building.slot == 1) {
			QueueManager manager = GameContext.getInstance().getQueueManager();
			upgradeInfo.id = 0L;
			upgradeInfo.progress = 0;
			manager.findUpgrade(buildingId, UpgradeType.BUILDING, -1, upgradeInfo);

			long startTime = upgradeInfo.startTime;
			long currentTime = System.nanoTime() / 1000000;
			long elapsedTime = currentTime - startTime;
			remainingSeconds = (int) ((upgradeInfo.endTime - elapsedTime) / 1000);
			if (remainingSeconds <= 0) {
				remainingSeconds = 0;
				upgradeInfo.endTime = 0;
				building.slot = 0;
			}

			BarracksCountdown tN = new BarracksCountdown(this, remainingSeconds);
			hoursText.setText(twoDigits(tN.hours));
			minutesText.setText(twoDigits(tN.minutes));
			secondsText.setText(twoDigits(tN.seconds));
		}
	}

	/**
	 * Seconds left for the slot type, using the same duration arithmetic as the upgrade timer; 0
	 * when nothing of that type is queued or its time has run out.
	 */
	public int getRemainingSeconds(int slot) {
		if (barracksSlots == null) {
			return 0;
		}

		Troop troop = barracksSlots.findByType(slot);
		if (troop == null) {
			return 0;
		}

		long currentTime = System.nanoTime() / 1000000;
		long elapsedTime = currentTime - troop.startTime;
		int remain = (int) ((troop.endTime - elapsedTime) / 1000);
		return remain > 0 ? remain : 0;
	}

	/**
	 * Troops currently queued for the slot type, or 0 when none are queued.
	 */
	public int getSlotCount(int slot) {
		if (barracksSlots == null) {
			return 0;
		}

		Troop troop = barracksSlots.findByType(slot);
		if (troop == null) {
			return 0;
		}

		return troop.unit.count;
	}

	@Override
	public void refresh() {
		Message msg = handler.obtainMessage();
		msg.what = 4;
		handler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only RESULT_OK with request code 1 triggers reload; a cancelled child, such as
		// BarracksTrainActivity left by the back key, changes nothing here.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 1:
				reload();
				break;
			}
			break;

		default:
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
		// Without AppConfig.started, the activity closes before any layout, listener or task is
		// set up.
		if (AppConfig.started == false) {
			finish();
			return;
		}
		setContentView(R.layout.barracks_activity);
		Button helpButton = (Button) findViewById(R.id.help_button);
		helpButton.setOnClickListener(new BarracksHelpListener(this));

		Button closeButton = (Button) findViewById(R.id.close_button);
		closeButton.setOnClickListener(new BarracksCloseListener(this));

		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras with a long under buildingID; without extras,
		// bundle is null.
		buildingId = bundle.getLong(buildingIdKey);

		// find building
		building = gameManager.getTown().findNode(buildingId);

		// copy training queue
		gameManager.getQueueManager().copyTrainingQueue(
				gameManager.getTown().seed, barracksSlots);

		loadSlots();
		// level is read from the node found above, so a node must exist for buildingId.
		level = building.level;

		currentLevel = dataManager.getBarrackLevel(false).getEntry(level);
		maxLevel = dataManager.getBuildingDesc(false).getEntry(13).level;
		refreshView();

		// The reply listener is registered before the timer starts; the back key and onDestroy
		// undo both.
		GameRequests.addListener(this);
		UpdateTask updateTask = new UpdateTask(this);
		// The one-second task is registered under a fixed name. The back key and onDestroy cancel
		// it by that same name.
		scheduler.addTask("barracksupgrading", updateTask, 1000, 1000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Listener and task are removed on the back key and again in onDestroy. The close button
		// is handled by BarracksCloseListener.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			scheduler.cancelTask("barracksupgrading");
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		scheduler.cancelTask("barracksupgrading");
		super.onDestroy();
	}
}
