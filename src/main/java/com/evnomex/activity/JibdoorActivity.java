/*
 * Shows one row for each of five tactical-deploy arrays, with the array's level, description and
 * action button, and a countdown while an upgrade is queued. onCreate fills the slots list from
 * the account's hero records and the shared QueueManager. It then builds one row per slot,
 * registers with GameRequests for replies and schedules an UpdateTask under the key
 * jibdoorupgrading. Replies, refresh calls and upgrade screens that return all lead to reload,
 * which rereads the account, rebuilds the slots and then the rows. Slots must be loaded before
 * buildSlotViews, which stores each row's countdown TextViews back into its slot for updateTimers
 * to write.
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

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.AppConfig;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.Account;
import com.evnomex.model.GameContext;
import com.evnomex.model.UpgradeTask;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.Refreshable;
import com.evnomex.model.QueueManager;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.MessageHandler;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.TaskManager;

import java.util.ArrayList;

public class JibdoorActivity extends BaseActivity implements Refreshable, MessageHandler {

	/**
	 * Number of rows. loadSlots maps indexes 0 to 4 onto types 1 to 5, and any index past 4 would
	 * get type 0.
	 */
	private int slotCount = 5;
	/**
	 * Raw list of ArraySlot, one per row in display order; each element is cast back to ArraySlot
	 * wherever it is read.
	 */
	public ArrayList slots = new ArrayList<>();
	ScrollView scrollView;
	String idKey = "speedupID";
	String typeKey = "speedupType";
	String typeIndexKey = "speedupTypeIndex";
	/**
	 * Account whose hero records give each array's level; reload fetches it again from GameContext
	 * before reloading the slots.
	 */
	private Account battleArrays;
	private GameContext gameData = GameContext.getInstance();
	TaskManager timerService = GameContext.getInstance().getTaskManager();
	int pendingIndex = 0;
	/**
	 * Receives the what 4 messages that refresh posts.
	 */
	private JibdoorRefreshHandler handler = new JibdoorRefreshHandler(this);
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a started app the screen closes before any layout, listener or timer is set up,
		// so onDestroy then removes and cancels entries that were never added.
		if (!AppConfig.started) {
			finish();
			return;
		}

		setContentView(R.layout.jibdoor);

		Button btn = (Button) findViewById(R.id.btnbarArrayBack);
		btn.setOnClickListener(new OpenJibdoorHelpListener(this));

		btn = (Button) findViewById(R.id.btnVillageBarReturn);
		btn.setOnClickListener(new CancelJibdoorUpgradeListener(this));

		battleArrays = gameData.getAccount();

		// Slots must be loaded first, because buildSlotViews reads level, type, state and
		// remainSeconds from them.
		loadSlots();
		buildSlotViews();
		// add as notifier
		GameRequests.addListener(this);
		
		//add timer
		final UpdateTask updateTask = new UpdateTask(this);
		// Both cancel sites use this exact key, so renaming it here needs the same change in
		// onKeyDown and onDestroy.
		timerService.addTask("jibdoorupgrading", updateTask, 1000, 1000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			// finish this activity
			GameRequests.removeListener(this);
			// Cancelled here on the back key and again in onDestroy for any other route.
			timerService.cancelTask("jibdoorupgrading");
			setResult(Activity.RESULT_CANCELED, null);
			finish();
		}
		// Returns the base result even after finishing, so the back key still reaches the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		timerService.cancelTask("jibdoorupgrading");
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean handle(Message msg) {
		// Only message code 61442 with arg1 72 is taken; arg2 carries the success flag and obj the
		// reply. Anything else returns false as not handled.
		switch (msg.what) {
		case 61442:
			if (72 == msg.arg1) {
				return onArrayUpgradeReply((ProfileSummary) msg.obj, msg.arg2);
			}
			break;
		}
		return false;
	}

	protected boolean onArrayUpgradeReply(ProfileSummary reply, int success) {
		// A null reply or a nonzero arg2 is still reported as handled, but leaves the rows
		// unchanged.
		if (reply == null || success != 0)
			return true;
		
		// update the row
		for (int j = 0; j < slots.size(); ++j) {
			ArraySlot data = (ArraySlot)slots.get(j);
			// Only a reply whose header id matches a slot's queued upgrade id triggers a reload.
			// One match is enough, so the loop stops there, and idle slots hold queueId 0.
			if (reply.getHeader().getId() == data.queueId) {
				reload();
				break;
			}
		}
		return true;
	}

	// setup slot data
	public void loadSlots() {
		// Clearing first keeps the list at exactly slotCount entries however often reload runs.
		slots.clear();
		
		long currentTime = gameData.getClock().startTime;

		int i;
		long upgradeID;
		int upgradeType;
		for (i = 0; i < this.slotCount; i++) {
			ArraySlot slotData = new ArraySlot(this);
			switch (i) {
			case 0:
				upgradeType = 1;
				break;
			case 1:
				upgradeType = 2;
				break;
			case 2:
				upgradeType = 3;
				break;
			case 3:
				upgradeType = 4;
				break;
			case 4:
				upgradeType = 5;
				break;
			default:
				upgradeType = 0;
				break;
			}
			// The type is the array id used for the hero lookup, the queue query, the button id
			// and the description entry.
			slotData.type = upgradeType;
			// No hero record for the type counts as level 0.
			HeroRecord info = battleArrays.findHeroById(upgradeType);
			if (info != null) {
				slotData.level = info.level;
			} else
				slotData.level = 0;
			// query for the upgrade type
			QueueManager queueManager = GameContext
					.getInstance().getQueueManager();
			// The id is preset to 0, so unless findUpgrade fills in a positive id the slot is
			// taken as idle (state 0).
			UpgradeTask queue = new UpgradeTask();
			queue.id = 0;
			queue.buildingId = 0;
			queueManager.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY,
					upgradeType, queue);
			upgradeID = queue.id;
			slotData.queueId = upgradeID;
			if (queue.id > 0) {
				slotData.state = 1;
				// calculate remaining time
				long st = queue.startTime;
				long lt = System.nanoTime() / 1000000;
				long ne = lt - st;
				// endTime is treated as a duration in milliseconds after startTime, both on the
				// System.nanoTime millisecond clock. With startTime 10000, now 70000 and endTime
				// 300000, elapsed is 60000 and remaining is 240000 ms, so 240 seconds.
				long sec = queue.endTime - ne;
				int remainTimeInSeconds = (int) (sec / 1000);
				// Overdue upgrades are clamped to 0 rather than showing a negative countdown.
				if (remainTimeInSeconds > 0)
					slotData.remainSeconds = remainTimeInSeconds;
				else
					slotData.remainSeconds = 0;
			} else
				slotData.state = 0;
			slots.add(slotData);
		}
	}

	// refresh level and remaining time of each slot
	public void updateRemainingTimes() {
		// Repeats loadSlots' per-slot lookup on the existing slots, so the countdown TextViews
		// bound to them stay valid. Unlike loadSlots it never changes state or queueId, and a slot
		// with no queued task just gets 0 seconds.
		for (int i = 0; i < slots.size(); ++i) {
			ArraySlot slotData = (ArraySlot) slots.get(i);
			int upgradeType = slotData.type;
			HeroRecord info = battleArrays.findHeroById(upgradeType);
			if (info != null) {
				slotData.level = info.level;
			} else
				slotData.level = 0;
			// query for the upgrade type
			QueueManager queueManager = GameContext
					.getInstance().getQueueManager();
			UpgradeTask queue = new UpgradeTask();
			queue.id = 0;
			queue.buildingId = 0;
			queueManager.findUpgrade(-1, UpgradeType.TACTICAL_DEPLOY,
					upgradeType, queue);
			if (queue.id > 0) {
				slotData.state = 1;
				// calculate remaining time
				long st = queue.startTime;
				long lt = System.nanoTime() / 1000000;
				long ne = lt - st;
				long sec = queue.endTime - ne;

				int remainTimeInSeconds = (int) (sec / 1000);
				if (remainTimeInSeconds > 0)
					slotData.remainSeconds = remainTimeInSeconds;
				else
					slotData.remainSeconds = 0;
			} else
				slotData.remainSeconds = 0;
		}
	}

	// refresh the countdown shown for every upgrading slot
	final void updateTimers() {
		// Remaining seconds are recomputed first. A slot whose count reaches 0 drops to state 0
		// but keeps its row, showing zeros, until the next reload rebuilds the rows.
		updateRemainingTimes();
		for (int i = 0; i < slots.size(); i++) {
			ArraySlot slotData = (ArraySlot) slots.get(i);
			// Only upgrading slots have their countdown views written; idle rows had their timer
			// layout hidden in buildSlotViews.
			if (1 == slotData.state) {
				float remainTimeInSeconds = slotData.remainSeconds;
				if (remainTimeInSeconds <= 0.0F) {
					slotData.state = 0;
					remainTimeInSeconds = 0.0F;
				}
				// The holder's hours, minutes and seconds go into the three countdown views in
				// that order, each padded to two digits.
				JibdoorTimeHolder time = new JibdoorTimeHolder(this,
						(int) remainTimeInSeconds);
				((ArraySlot) slots.get(i)).daysText.setText(padNumber(time.hours));
				((ArraySlot) slots.get(i)).hoursText.setText(padNumber(time.minutes));
				((ArraySlot) slots.get(i)).minsText.setText(padNumber(time.seconds));
			}
		}
	}

	// build one row per slot
	public void buildSlotViews() {
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.UpgradeListRoot);
		// Old rows are removed so that a rebuild after reload does not stack a second set.
		rootLayout.removeAllViews();

		for (int i = 0; i < slots.size(); i++) {
			View itemView = getLayoutInflater().inflate(R.layout.jibdoor_row,
					null);
			ImageView iconImage = (ImageView) itemView
					.findViewById(R.id.jibdoorUpgradingListRowImage);
			TextView txtName = (TextView) itemView
					.findViewById(R.id.jibdoorUpgradingListRowTypeName);
			TextView txtLevel = (TextView) itemView
					.findViewById(R.id.jibdoorUpgradingListRowLevel);
			TextView txtDesc = (TextView) itemView
					.findViewById(R.id.jibdoorUpgradingListRowDesc);
			LinearLayout timerLayout = (LinearLayout) itemView
					.findViewById(R.id.jbdoorArrayTimeLayout);

			((ArraySlot) slots.get(i)).daysText = (TextView) itemView
					.findViewById(R.id.txtUpgradeJbdoorRemainDays);
			((ArraySlot) slots.get(i)).hoursText = (TextView) itemView
					.findViewById(R.id.txtUpgradeJbdoorRemainHours);
			((ArraySlot) slots.get(i)).minsText = (TextView) itemView
					.findViewById(R.id.txtUpgradeJbdoorRemainMins);

			// Levels 0 to 3 pick a rank string; any other level leaves the layout's default text.
			int level = ((ArraySlot) slots.get(i)).level;
			switch (level) {
			case 0:
				txtLevel.setText(R.string.GeneralLevelRookie);
				break;
			case 1:
				txtLevel.setText(R.string.GeneralLevelRookie1);
				break;
			case 2:
				txtLevel.setText(R.string.GeneralLevelRookie2);
				break;
			case 3:
				txtLevel.setText(R.string.GeneralLevelRookie3);
				break;
			}

			Button btnLvlup = (Button) itemView
					.findViewById(R.id.bntArrayUpgrade);
			int bldtype = ((ArraySlot) slots.get(i)).type;
			// The button's view id becomes the array type 1 to 5, so the clicked View handed to
			// its listener identifies the array.
			btnLvlup.setId(bldtype);
			int state = ((ArraySlot) slots.get(i)).state;
			// Idle rows: level 0 gets the blue button that opens the array screen, level 3 hides
			// the button, and other levels get the green button with the scroll listener.
			// Upgrading rows show the timer and a speedup button instead.
			if (state == 0) {
				timerLayout.setVisibility(View.GONE);

				if (level == 0) {
					btnLvlup.setBackgroundResource(R.drawable.btn_blue_active);
					btnLvlup.setOnClickListener(new OpenJibdoorArrayListener(this));
				} else if (level == 3) {
					btnLvlup.setVisibility(View.GONE);
				} else {
					btnLvlup.setBackgroundResource(R.drawable.btn_green_active);
					btnLvlup.setOnClickListener(new OpenJibdoorArrayFromScrollListener(this));
				}
			} else {
				if (1 == state) {
					timerLayout.setVisibility(View.VISIBLE);
					btnLvlup.setBackgroundResource(R.drawable.btn_blue_normal);
					btnLvlup.setText(R.string.speedup);
					btnLvlup.setOnClickListener(new OpenSpeedupListener(this));
					
					// get time
					float remainTimeInSeconds = ((ArraySlot) slots.get(i)).remainSeconds;
					JibdoorTimeHolder time = new JibdoorTimeHolder(this,
							(int) remainTimeInSeconds);
					((ArraySlot) slots.get(i)).daysText.setText(padNumber(time.hours));
					((ArraySlot) slots.get(i)).hoursText.setText(padNumber(time.minutes));
					((ArraySlot) slots.get(i)).minsText.setText(padNumber(time.seconds));
				}
			}
			// The description comes from the battle-array function table, keyed by the type rather
			// than the row index.
			txtDesc.setText(ConfigTables.getInstance()
					.getBattleArrayFunction(false).getEntry(bldtype).description);

			// Icon and title are chosen by row position 0 to 4, which lines up with types 1 to 5
			// as assigned in loadSlots.
			switch (i) {
			case 0:
				iconImage.setImageResource(R.drawable.alchemy_8);
				txtName.setText(R.string.ArrayTitle1);
				break;
			case 1:
				iconImage.setImageResource(R.drawable.alchemy_17);
				txtName.setText(R.string.ArrayTitle2);
				break;
			case 2:
				iconImage.setImageResource(R.drawable.alchemy_15);
				txtName.setText(R.string.ArrayTitle3);
				break;
			case 3:
				iconImage.setImageResource(R.drawable.alchemy_12);
				txtName.setText(R.string.ArrayTitle4);
				break;
			case 4:
				iconImage.setImageResource(R.drawable.alchemy_10);
				txtName.setText(R.string.ArrayTitle5);
				break;
			}

			rootLayout.addView(itemView);
		}

		// The scroll work is posted, so it runs after the new rows have been added.
		scrollView.post(new JibdoorScrollTask(this));
	}

	/**
	 * Full rebuild: the account is fetched again so hero levels are current, then the slots and
	 * the rows are remade in that order.
	 */
	public void reload() {
		// re-read the data
		battleArrays = gameData.getAccount();
		// reload
		loadSlots();
		// rebuild the views
		buildSlotViews();
	}

	@Override
	public void refresh() {
		// Does no view work itself. It posts what 4 to JibdoorRefreshHandler, so the work runs on
		// that handler's looper rather than on the caller's thread.
		Message msg = handler.obtainMessage();
		msg.what = 4;
		handler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			// Only request code 1 with RESULT_OK reloads; other codes and results leave the rows
			// as they are.
			if (1 == requestCode) {
				// update the row
				reload();
			}
			break;
		}
	}
	
	// pad to two digits
	public String padNumber(int input) {
		// For example 7 becomes 07 and 12 stays 12.
		if (input < 10)
			return "0" + Integer.toString(input);
		return Integer.toString(input);
	}	
}
