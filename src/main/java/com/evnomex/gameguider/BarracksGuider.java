/*
 * Runs the barracks screen: it shows the building's level and value, the next level's value, four
 * training rows (types 0–3) and any running building upgrade, each with a live countdown. onCreate
 * and loadGuide copy the training queue from the shared QueueManager into a local TroopQueue, turn
 * it into QueueItem rows with initQueueItems, then build the views in setupViews. A task named
 * "barracksupgrading" is scheduled every 1000 ms, and refreshCountdowns recomputes the seconds
 * from stored start and end times. When a row reaches zero, its units move into the town's item
 * stack. Network results arrive through handle and reload the screen when their id matches a
 * tracked training or upgrade.
 */
package com.evnomex.gameguider;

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

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ConfigEntry;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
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

public class BarracksGuider extends GameBaseActivity

implements Refreshable, MessageHandler {
	TaskManager taskScheduler;
	ScrollView scrollView;
	/**
	 * Static pointer to the live screen; set in onCreate and cleared by closeGuider or the back
	 * key, and closeGuider calls finish through it.
	 */
	public static BarracksGuider instance = null;
	private String buildingIdKey;
	private String speedupIdKey;
	private String speedupBuildingIdKey;
	private String speedupTypeIndexKey;
	private long buildingId;
	private ConfigTables gameDataManager;

	/**
	 * Row modes: VIEW rows show a countdown and unit count, CLAIM rows hide them; both constants
	 * are compared against QueueItem.buttonMode.
	 */
	private static int MODE_BUTTON_VIEW = 241;
	private static int MODE_BUTTON_CLAIM = 242;

	/**
	 * Town node for buildingId; its slot field is used as a flag, 1 while a building upgrade is
	 * running and 0 otherwise.
	 */
	private BuildingNode buildingState;
	private int currentLevel;
	private int maxLevel;
	private ConfigEntry buildingInfo;
	/**
	 * Always refilled with exactly four rows in type order 0, 1, 2, 3, so list index equals row
	 * type and indexes iconResIds.
	 */
	private ArrayList<QueueItem> queueItems;

	private GameContext gameManager;
	/**
	 * Local copy of the training queue filled by copyTrainingQueue; the setters below change this
	 * copy, not the QueueManager's data.
	 */
	private TroopQueue buildingList;
	private TextView hoursText;
	private TextView minutesText;
	private TextView secondsText;
	/**
	 * Seconds left on the building upgrade, derived the same way as getRemainingTime and clamped
	 * at 0.
	 */
	private int remainingSeconds;

	/**
	 * Reused as the output argument of findUpgrade; its id, startTime and endTime are read back
	 * after each lookup.
	 */
	private UpgradeTask upgradeStatus;

	private Button closeButton;
	Button firstItemButton;
	int pendingCount;
	BarracksPositionWaiter pollThread = null;

	private int[] iconResIds;
	private StartGuideParam startParam;
	private BarracksGuiderHandler handler;
	BarracksPositionWaiter overlayCallback;

	public BarracksGuider() {
		this.gameDataManager = ConfigTables.getInstance();
		this.queueItems = new ArrayList();
		this.upgradeStatus = new UpgradeTask();
		this.pendingCount = 0;
		this.buildingIdKey = "buildingID";
		this.speedupIdKey = "speedupID";
		this.speedupBuildingIdKey = "speedupBuildingID";
		this.speedupTypeIndexKey = "speedupTypeIndex";
		this.gameManager = GameContext.getInstance();
		this.buildingList = new TroopQueue();
		this.taskScheduler = GameContext.getInstance().getTaskManager();
		this.iconResIds = new int[] { 2130838275, 2130838271, 2130838269,
				2130838273 };
		this.startParam = null;
		this.firstItemButton = null;
		this.closeButton = null;
		this.handler = new BarracksGuiderHandler(this);
		this.overlayCallback = null;
	}

	// Reloads the guide when the finished training belongs to one of the queues.
	protected boolean checkTroopDone(ProfileSummary response, int errornum) {
		if ((response != null) && (errornum == 0)) {
			// The loop returns at the first matching row, so one message reloads the screen at
			// most once.
			for (int i = 0; i < this.queueItems.size(); i++) {
				if (response.getHeader().getId() == this.queueItems.get(i).troopId) {
					loadGuide();
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * Reloads only when the finished upgrade's id equals the id the last findUpgrade lookup wrote
	 * into upgradeStatus.
	 */
	protected boolean checkUpgradeDone(ProfileSummary profile, int errornum) {
		if ((profile != null) && (errornum == 0)
				&& (profile.getHeader().getId() == this.upgradeStatus.id)) {
			loadGuide();
		}
		return true;
	}

	/**
	 * Builds the four rows the same way for each type. Because getRemainingTime never returns a
	 * negative value, the time test always passes, so a row is VIEW exactly when its troop has
	 * more than zero units. Otherwise it is CLAIM, and its remainingSeconds and unitCount are left
	 * unset.
	 */
	public void initQueueItems() {
		this.queueItems.clear();
		QueueItem queueItem0 = new QueueItem(this);
		Troop troop0 = this.buildingList.findByType(0);
		if (troop0 != null) {
			queueItem0.troopId = troop0.unit.id;
		}
		queueItem0.type = 0;
		queueItem0.name = getString(2131230880);
		int count0 = this.getTroopUnitCount(0);
		int time0 = this.getRemainingTime(0);
		if ((count0 > 0) && (time0 >= 0)) {
			queueItem0.buttonMode = MODE_BUTTON_VIEW;
			queueItem0.remainingSeconds = time0;
			queueItem0.unitCount = count0;
		} else {
			queueItem0.buttonMode = MODE_BUTTON_CLAIM;
		}
		queueItem0.itemCount = this.getItemCount(0);
		this.queueItems.add(queueItem0);

		QueueItem queueItem1 = new QueueItem(this);
		Troop troop1 = this.buildingList.findByType(1);
		if (troop1 != null) {
			queueItem1.troopId = troop1.unit.id;
		}
		queueItem1.type = 1;
		queueItem1.name = getString(2131230881);
		int ncount1 = this.getTroopUnitCount(1);
		int ntime1 = this.getRemainingTime(1);
		if ((ncount1 > 0) && (ntime1 >= 0)) {
			queueItem1.buttonMode = MODE_BUTTON_VIEW;
			queueItem1.remainingSeconds = ntime1;
			queueItem1.unitCount = ncount1;
		} else {
			queueItem1.buttonMode = MODE_BUTTON_CLAIM;
		}
		queueItem1.itemCount = this.getItemCount(1);
		this.queueItems.add(queueItem1);

		QueueItem queueItem2 = new QueueItem(this);
		Troop troop2 = this.buildingList.findByType(2);
		if (troop2 != null) {
			queueItem2.troopId = troop2.unit.id;
		}
		queueItem2.type = 2;
		queueItem2.name = getString(2131230882);
		int ncount2 = this.getTroopUnitCount(2);
		int ntime2 = this.getRemainingTime(2);
		if ((ncount2 > 0) && (ntime2 >= 0)) {
			queueItem2.buttonMode = MODE_BUTTON_VIEW;
			queueItem2.remainingSeconds = ntime2;
			queueItem2.unitCount = ncount2;
		} else {
			queueItem2.buttonMode = MODE_BUTTON_CLAIM;
		}
		queueItem2.itemCount = this.getItemCount(2);
		this.queueItems.add(queueItem2);

		QueueItem queueItem3 = new QueueItem(this);
		Troop troop3 = this.buildingList.findByType(3);
		if (troop3 != null) {
			queueItem3.troopId = troop3.unit.id;
		}
		queueItem3.type = 3;
		queueItem3.name = getString(2131230883);
		int ncount3 = this.getTroopUnitCount(3);
		int ntime3 = this.getRemainingTime(3);
		if ((ncount3 > 0) && (ntime3 >= 0)) {
			queueItem3.buttonMode = MODE_BUTTON_VIEW;
			queueItem3.remainingSeconds = ntime3;
			queueItem3.unitCount = ncount3;
		} else {
			queueItem3.buttonMode = MODE_BUTTON_CLAIM;
		}
		queueItem3.itemCount = this.getItemCount(3);
		this.queueItems.add(queueItem3);
	}

	/**
	 * Treats endTime as a duration in milliseconds counted from startTime, both on the
	 * System.nanoTime millisecond clock. For example, startTime 10000, now 40000 and endTime 90000
	 * give elapsed 30000 and remaining 60000 ms, which returns 60. Past the end, or with no troop
	 * of that type, it returns 0.
	 */
	public int getRemainingTime(int type) {
		int res = 0;
		if (this.buildingList != null) {
			Troop troop = this.buildingList.findByType(type);
			if (troop != null) {
				long l1 = System.nanoTime() / 1000000L;
				long l2 = l1 - troop.startTime;
				long l3 = troop.endTime - l2;
				res = (int) (l3 / 1000L);
				if (res <= 0)
					res = 0;
			}
			return res;
		}
		return 0;
	}

	/**
	 * Queues a message on this activity's own handler, so the work runs on that handler's thread
	 * instead of the caller's.
	 */
	public void postMessage(int what, int arg1, int arg2, Object obj) {
		Message msg = this.handler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		this.handler.sendMessage(msg);
	}

	@Override
	public boolean handle(Message msg) {
		boolean result = false;
		// 61442 carries a request result: arg1 selects the upgrade check (72) or the training
		// check (73), arg2 is the error number and obj the profile. 61446 defers to the base class
		// warning. Any other code returns false.
		switch (msg.what) {
		default:
			break;
		case 61442:
			switch (msg.arg1) {
			case 72:
				result = this.checkUpgradeDone((ProfileSummary) msg.obj,
						msg.arg2);
				break;
			case 73:
				result = this.checkTroopDone((ProfileSummary) msg.obj, msg.arg2);
				break;
			default:
				break;
			}
			break;
		case 61446:
			result = super.showWarningIfTop();
			break;
		}
		return result;
	}

	/**
	 * Called on each tick. It refreshes every row's seconds first, then finishes rows that reached
	 * zero, then redraws the digits, and finally updates the upgrade countdown while slot is 1.
	 */
	public void refreshCountdowns() {
		this.updateRemainingTimes();
		for (int idx = 0; idx < this.queueItems.size(); idx++) {
			QueueItem ntime = this.queueItems.get(idx);
			if (MODE_BUTTON_VIEW == ntime.buttonMode) {
				int bcd = this.queueItems.get(idx).remainingSeconds;
				if (bcd <= 0) {
					// Training finished: move the trained units into the item count.
					ntime.buttonMode = MODE_BUTTON_CLAIM;
					bcd = 0;
					int n;
					int troopCount;
					int count;
					switch (this.queueItems.get(idx).type) {
					case 0:
						this.setTroopEndTime(0, 0);
						troopCount = this.getTroopUnitCount(0);
						count = this.getItemCount(0);
						this.setTroopUnitCount(0, 0);
						n = count + troopCount;
						this.setItemCount(0, n);
						break;
					case 1:
						this.setTroopEndTime(1, 0);
						troopCount = this.getTroopUnitCount(1);
						count = this.getItemCount(1);
						this.setTroopUnitCount(1, 0);
						n = count + troopCount;
						this.setItemCount(1, n);
						break;
					case 2:
						this.setTroopEndTime(2, 0);
						troopCount = this.getTroopUnitCount(2);
						count = this.getItemCount(2);
						this.setTroopUnitCount(2, 0);
						n = count + troopCount;
						this.setItemCount(2, n);
						break;
					case 3:
						this.setTroopEndTime(3, 0);
						troopCount = this.getTroopUnitCount(3);
						count = this.getItemCount(3);
						this.setTroopUnitCount(3, 0);
						n = count + troopCount;
						this.setItemCount(3, n);
						break;
					default:
						break;
					}
				}
				// The digit views exist only for rows that were VIEW when setupViews ran, hence
				// the null checks.
				BarracksCountdown countdown = new BarracksCountdown(this, bcd);
				if ((this.queueItems.get(idx).hoursText != null)
						&& (this.queueItems.get(idx).minutesText != null)
						&& (this.queueItems.get(idx).secondsText != null)) {
					this.queueItems.get(idx).hoursText
							.setText(this.formatTwoDigits(countdown.hours));
					this.queueItems.get(idx).minutesText
							.setText(this.formatTwoDigits(countdown.minutes));
					this.queueItems.get(idx).secondsText
							.setText(this.formatTwoDigits(countdown.seconds));
				}
			}
		}
		// The id and buildingId are zeroed before the lookup, matching setupViews. When the
		// countdown hits zero, slot goes back to 0, so this block stops running on later ticks.
		if (this.buildingState.slot == 1) {
			QueueManager queue = GameContext.getInstance().getQueueManager();
			this.upgradeStatus.id = 0L;
			this.upgradeStatus.buildingId = 0L;
			queue.findUpgrade(this.buildingId,
					UpgradeType.BUILDING, -1, this.upgradeStatus);
			long start = this.upgradeStatus.startTime;
			long now = System.nanoTime();
			long nowMillis = now / 1000000L;
			long elapsed = nowMillis - start;
			long remaining = this.upgradeStatus.endTime - elapsed;
			this.remainingSeconds = (int) (remaining / 1000L);
			if (this.remainingSeconds <= 0) {
				this.remainingSeconds = 0;
				this.upgradeStatus.endTime = 0L;
				this.buildingState.slot = 0;
			}
			BarracksCountdown countdown = new BarracksCountdown(this,
					this.remainingSeconds);
			String hour = this.formatTwoDigits(countdown.hours);
			this.hoursText.setText(hour);
			String minute = this.formatTwoDigits(countdown.minutes);
			this.minutesText.setText(minute);
			String second = this.formatTwoDigits(countdown.seconds);
			this.secondsText.setText(second);
		}
	}

	/**
	 * Can turn a row into VIEW when time remains but never back to CLAIM; that change happens only
	 * in refreshCountdowns once the seconds reach 0.
	 */
	public void updateRemainingTimes() {
		for (int i = 0; i < this.queueItems.size(); i++) {
			int res = getRemainingTime(this.queueItems.get(i).type);
			if (res > 0)
				this.queueItems.get(i).buttonMode = MODE_BUTTON_VIEW;
			this.queueItems.get(i).remainingSeconds = res;
		}
	}

	/**
	 * Expects setContentView, buildingState, buildingInfo, maxLevel and queueItems to be ready;
	 * onCreate and loadGuide set them before calling. Rows are appended to the freshly inflated
	 * layout, so it must follow a setContentView to avoid duplicate rows.
	 */
	public void setupViews() {
		this.scrollView = (ScrollView) findViewById(2131361979);
		LinearLayout rowsLayout = (LinearLayout) findViewById(2131362089);
		String levelText = formatNumber(this.buildingState.level);
		((TextView) findViewById(2131361982)).setText(levelText);
		String valueText = formatPercent(this.buildingInfo.value);
		((TextView) findViewById(2131362095)).setText(valueText);
		TextView nextTitleView = (TextView) findViewById(2131362097);
		TextView nextValueView = (TextView) findViewById(2131362098);
		// The next level is shown only below the maximum, e.g. level 9 with maxLevel 10 reads
		// entry 10. At the maximum, the title is replaced and the value view is set to GONE (8).
		if (this.currentLevel <= -1 + this.maxLevel) {
			ConfigEntry nextBuilding = this.gameDataManager.getBarrackLevel(false).getEntry(
					1 + this.currentLevel);
			String nextValueText = formatPercent(nextBuilding.value);
			nextValueView.setText(nextValueText);
		} else {
			nextTitleView.setText(getString(2131231677));
			int color = getResources().getColor(2131099652);
			nextTitleView.setTextColor(color);
			nextValueView.setVisibility(8);
		}

		for (int i = 0; i < this.queueItems.size(); i++) {
			View augItem = getLayoutInflater().inflate(2130903251, null);
			ImageView icon = (ImageView) augItem
					.findViewById(2131363085);
			int resid = this.iconResIds[i];
			icon.setImageResource(resid);
			TextView troopName = (TextView) augItem
					.findViewById(2131363086);
			TextView itemCount = (TextView) augItem
					.findViewById(2131363087);
			LinearLayout layout1 = (LinearLayout) augItem.findViewById(
					2131363088);
			TextView troopCount = (TextView) augItem
					.findViewById(2131363089);
			Button button = (Button) augItem.findViewById(
					2131363090);
			int id = this.queueItems.get(i).type;
			// Each row button takes its row type (0–3) as view id, and the upgrade button later
			// takes id 4, so the listeners can tell the buttons apart.
			button.setId(id);
			if (i == 0) {
				// Stored for getViewRect anchors 19 and 21.
				this.firstItemButton = button;
			}
			String name = this.queueItems.get(i).name;
			troopName.setText(name);
			int count = this.queueItems.get(i).itemCount;
			String countstr = formatNumber(count);
			itemCount.setText(countstr);
			if (MODE_BUTTON_CLAIM == this.queueItems.get(i).buttonMode) {
				layout1.setVisibility(8);
				button.setText(2131230876);
				BarracksButtonListener nlistener = new BarracksButtonListener(
						this);
				button.setOnClickListener(nlistener);
			} else if (MODE_BUTTON_VIEW == this.queueItems.get(i).buttonMode) {
				int countert = this.queueItems.get(i).unitCount;
				String troopCountStr = formatNumber(countert);
				troopCount.setText(troopCountStr);
				button.setText(2131230879);
				BarracksViewListener listener = new BarracksViewListener(this);
				button.setOnClickListener(listener);
				int remain = this.queueItems.get(i).remainingSeconds;
				BarracksCountdown timerCountdown = new BarracksCountdown(this,
						remain);
				// The digit views are kept on the row so refreshCountdowns can update them without
				// looking them up again.
				this.queueItems.get(i).hoursText = (TextView) augItem
						.findViewById(2131362635);
				String hour = this.formatTwoDigits(timerCountdown.hours);
				this.queueItems.get(i).hoursText.setText(hour);
				this.queueItems.get(i).minutesText = (TextView) augItem
						.findViewById(2131362636);
				String minute = this.formatTwoDigits(timerCountdown.minutes);
				this.queueItems.get(i).minutesText.setText(minute);
				this.queueItems.get(i).secondsText = (TextView) augItem
						.findViewById(2131362637);
				String second = this.formatTwoDigits(timerCountdown.seconds);
				this.queueItems.get(i).secondsText.setText(second);
			}
			rowsLayout.addView(augItem);
		}

		LinearLayout timeLayout = (LinearLayout) findViewById(2131362091);
		this.hoursText = (TextView) findViewById(2131362092);
		this.minutesText = (TextView) findViewById(2131362093);
		this.secondsText = (TextView) findViewById(2131362094);
		Button timeButton = (Button) findViewById(2131362090);
		timeButton.setId(4);
		QueueManager queue = GameContext.getInstance().getQueueManager();
		this.upgradeStatus.id = 0L;
		this.upgradeStatus.buildingId = 0L;
		queue.findUpgrade(this.buildingId, UpgradeType.BUILDING, -1,
				this.upgradeStatus);
		// An id of 0 or less after the lookup means no upgrade is running. The time row is hidden,
		// and the upgrade button is hidden too once the level is at the maximum.
		if (this.upgradeStatus.id <= 0L) {
			this.buildingState.slot = 0;
			timeLayout.setVisibility(8);
			timeButton.setText(2131230874);
			if (this.currentLevel >= this.maxLevel) {
				timeButton.setVisibility(8);
			}
		} else {
			// Setting slot to 1 is what makes refreshCountdowns start updating the upgrade
			// countdown.
			this.buildingState.slot = 1;
			long start = this.upgradeStatus.startTime;
			long duration = this.upgradeStatus.endTime;
			long now = System.nanoTime();
			long curtime = now / 1000000L;
			curtime = curtime - start;
			curtime = duration - curtime;
			this.remainingSeconds = (int) (curtime / 1000L);
			if (this.remainingSeconds <= 0) {
				this.remainingSeconds = 0;
			}
			BarracksCountdown countdown = new BarracksCountdown(this,
					this.remainingSeconds);
			String hour = this.formatTwoDigits(countdown.hours);
			this.hoursText.setText(hour);
			String minute = this.formatTwoDigits(countdown.minutes);
			this.minutesText.setText(minute);
			String second = this.formatTwoDigits(countdown.seconds);
			this.secondsText.setText(second);
			timeButton.setText(2131230879);
			BarracksGuiderClickListener listener = new BarracksGuiderClickListener(
					this);
			timeButton.setOnClickListener(listener);
		}
		// Posting queues the scroll task on the UI thread to run after this method has added all
		// rows.
		this.scrollView.post(new BarracksScrollTask(this));
	}

	public int getTroopUnitCount(int type) {
		if (this.buildingList != null) {
			Troop troop = this.buildingList.findByType(type);
			if (troop != null)
				return troop.unit.count;
		}
		return 0;
	}

	/**
	 * Does the same teardown as the back key, but finishes through the static instance and clears
	 * it unconditionally.
	 */
	public void closeGuider() {
		GameContext.getInstance().getTaskManager().cancelTask("barracksupgrading");
		GameRequests.removeListener(this);
		GuideRegistry.getInstance().closeGuide("BarracksGuider");
		instance.finish();
		instance = null;
	}

	public String formatNumber(int num) {
		return Integer.toString(num);
	}

	public String formatPercent(int num) {
		return Integer.toString(num) + "%";
	}

	/**
	 * Reads the town's shared item stack, not the local training copy; a missing type counts as 0.
	 */
	public int getItemCount(int type) {
		ItemStack troop = this.gameManager.getTown().queue.findItem(type);
		if (troop != null)
			return troop.count;
		return 0;
	}

	/**
	 * Returns the on-screen position and size of the first row button for anchors 19 and 21, of
	 * the close button for 22, and null for anything else. It needs setupViews to have run first.
	 */
	public ViewRect getViewRect(int anchorId) {
		ViewRect viewRect = null;
		int[] location = new int[2];
		if ((19 == anchorId) || (21 == anchorId)) {
			viewRect = new ViewRect();
			firstItemButton.getLocationOnScreen(location);
			viewRect.width = firstItemButton.getWidth();
			viewRect.height = firstItemButton.getHeight();
			viewRect.x = location[0];
			viewRect.y = location[1];
		} else if (22 == anchorId) {
			viewRect = new ViewRect();
			this.closeButton.getLocationOnScreen(location);
			viewRect.width = this.closeButton.getWidth();
			viewRect.height = this.closeButton.getHeight();
			viewRect.x = location[0];
			viewRect.y = location[1];
		}
		return viewRect;
	}

	/**
	 * Rebuilds the whole screen. Unlike onCreate, it first syncs training status for the town seed
	 * before copying the queue. maxLevel is not recomputed, so the value from onCreate is kept.
	 */
	public void loadGuide() {
		setContentView(2130903090);
		Button closeButton = (Button) findViewById(2131361929);
		BarracksUpgradeListener upgradeListener = new BarracksUpgradeListener(
				this);
		closeButton.setOnClickListener(upgradeListener);
		this.closeButton = closeButton;
		this.gameManager.getQueueManager().syncTrainingStatus(this.gameManager.getTown().seed);
		BuildingNode node = this.gameManager.getTown().findNode(this.buildingId);
		this.buildingState = node;
		this.gameManager.getQueueManager().copyTrainingQueue(this.gameManager.getTown().seed,
				this.buildingList);
		initQueueItems();
		int level = this.buildingState.level;
		this.currentLevel = level;
		ConfigEntry entry = this.gameDataManager.getBarrackLevel(false).getEntry(
				this.currentLevel);
		this.buildingInfo = entry;
		setupViews();
	}

	/**
	 * The screen rebuilt from fresh data after a training or a speedup (the guide handler's 104
	 * and 105), as loadGuide rebuilds it; CollegeGuider's setupView does the same for the college.
	 */
	public void setupView() {
		loadGuide();
	}

	/**
	 * Reloads only for request code 1 returning RESULT_OK; other results leave the screen as it
	 * is.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			if (1 == requestCode) {
				loadGuide();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
	}

	/**
	 * instance is set before any view work. maxLevel is read from building entry 13 before
	 * setupViews, which compares against it. The listener and the 1000 ms tick are registered only
	 * after the first build, so a tick never runs on an empty screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.startParam = (StartGuideParam) getIntent()
				.getSerializableExtra("StartGuideParam");
		long qname = getIntent().getLongExtra("buildingID", 0L);
		this.buildingId = qname;
		setContentView(2130903090);
		instance = this;
		Button closeButton = (Button) findViewById(2131361929);
		BarracksUpgradeListener upgradeListener = new BarracksUpgradeListener(
				this);
		closeButton.setOnClickListener(upgradeListener);
		this.closeButton = closeButton;
		BuildingNode state = this.gameManager.getTown().findNode(
				this.buildingId);
		this.buildingState = state;

		this.gameManager.getQueueManager().copyTrainingQueue(this.gameManager.getTown().seed,
				this.buildingList);

		this.initQueueItems();
		this.currentLevel = this.buildingState.level;
		ConfigEntry locationinfo = this.gameDataManager
				.getBarrackLevel(false).getEntry(this.currentLevel);
		this.buildingInfo = locationinfo;
		this.maxLevel = this.gameDataManager.getBuildingDesc(false).getEntry(13).level;
		this.setupViews();
		GameRequests.addListener(this);
		UpdateTask updater = new UpdateTask(this);
		this.taskScheduler.addTask("barracksupgrading", updater, 1000L, 1000L);
		StartGuideParam param = this.startParam;
		GuideRegistry.getInstance().openGuide(this, param, "BarracksGuider");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is the Android back key. The static instance is cleared only when it still
		// points to this activity, and RESULT_CANCELED (0) is returned to the caller.
		if (keyCode == 4) {
			GameRequests.removeListener(this);
			this.taskScheduler.cancelTask("barracksupgrading");
			GuideRegistry.getInstance().closeGuide("BarracksGuider");
			if (instance == this) {
				instance = null;
			}
			setResult(0, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Posts message code 4 with no arguments to the handler instead of doing the work on the
	 * caller's thread.
	 */
	@Override
	public void refresh() {
		Message msg = this.handler.obtainMessage();
		msg.what = 4;
		this.handler.sendMessage(msg);
	}

	/**
	 * Writes into the town's shared item stack, so other screens reading the same town see the new
	 * count.
	 */
	public void setItemCount(int type, int count) {
		ItemStack troop = this.gameManager.getTown().queue.findItem(type);
		if (troop != null)
			troop.count = count;
	}

	/**
	 * Only the local training copy changes; copyTrainingQueue replaces it on the next loadGuide.
	 */
	public void setTroopEndTime(int type, int endTime) {
		if (this.buildingList != null) {
			Troop troop = this.buildingList.findByType(type);
			if (troop != null)
				troop.endTime = endTime;
		}
	}

	public void setTroopUnitCount(int type, int unitCount) {
		if (this.buildingList != null) {
			Troop troop = this.buildingList.findByType(type);
			if (troop != null)
				troop.unit.count = unitCount;
		}
	}

	/**
	 * Pads to two digits for the countdown, e.g. 7 becomes "07" while 12 stays "12".
	 */
	public String formatTwoDigits(int value) {
		String result;
		if (value < 10) {
			String zero = Integer.toString(0);
			result = zero + Integer.toString(value);
		} else {
			return Integer.toString(value);
		}
		return result;
	}
}
