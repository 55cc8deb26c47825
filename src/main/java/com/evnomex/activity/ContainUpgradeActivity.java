/*
 * Shows the upgrade screen for one storage building whose type (node state) is 6 or 7, with its
 * current and next capacity, the next level's cost and the upgrade time. refreshView reads the
 * town node, picks that type's level and cost tables, marks in red each cost the pooled resources
 * do not cover, and asks the queue manager whether this building is already upgrading.
 * setUpgrading switches the action button and starts or stops a once-a-second "containupgrade"
 * task, and updateCountdown turns queueInfo's times into the remaining seconds. Network replies
 * arrive through handle(): an upgrade reply queues a task and deducts the cost, and a finish reply
 * with a matching id stops the timer and redraws.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.Services;
import common.util.FileHelper;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingEntry;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.data.table.UpgradeResTable;
import com.evnomex.data.table.IntRecord;
import com.evnomex.data.table.IntRecordTable;
import com.evnomex.data.table.SingleIntRecord;
import com.evnomex.data.table.SingleIntTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

public class ContainUpgradeActivity extends GameBaseActivity implements
		Refreshable, MessageHandler {
	/**
	 * Set from the node's state on every refreshView; only 6 and 7 choose tables here.
	 */
	int buildingType = 0;
	long buildingId = 0;
	private int currentLevel = 0;
	private int maxLevel = 0;
	/**
	 * Mirrors the button state set by setUpgrading; refreshView reads it so the button stays
	 * active during an upgrade even when resources are short.
	 */
	boolean upgrading = false;
	/**
	 * Cost of level currentLevel + 1 from the type's upgrade table; it can be null (refreshView
	 * checks) and is what onUpgradeResponse deducts from the pool.
	 */
	private ResourceBundle nextCost;
	private boolean resourcesShort = false;
	/**
	 * Reused record filled by findUpgrade; callers zero id and buildingId first, so a lookup that
	 * finds nothing reads as "no queued upgrade".
	 */
	private UpgradeTask queueInfo = new UpgradeTask();

	/**
	 * refresh() posts message 5 here so the redraw runs on the looper this handler was created on.
	 */
	private ContainUpgradeHandler refreshHandler = new ContainUpgradeHandler(
			this);

	/* make view update */
	protected void onTaskFinished(int task) {
		// Reached from handle() for message 8 with the task code in arg1; only code 171 is acted
		// on.
		switch (task) {
		case 171:
			QueueManager mgr = GameContext.getInstance().getQueueManager();

			queueInfo.id = 0;
			queueInfo.buildingId = 0;

			mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1,
					queueInfo);

			// The empty branch leaves the timer running while the lookup still finds a queued
			// entry; only when id stays 0 and buildingId does not match is the timer cancelled and
			// the view rebuilt.
			if (queueInfo.id > 0 || queueInfo.buildingId == buildingId) {

			} else {
				GameContext.getInstance().getTaskManager()
						.cancelTask("containupgrade");

				refreshView();
			}

			break;
		}
	}

	protected void setUpgrading(boolean upgrading) {
		// Switches the button label and the timer panel together with the "containupgrade" task so
		// they never disagree.
		Button button = (Button) findViewById(R.id.main_action_button);
		TaskManager tm = GameContext.getInstance().getTaskManager();

		if (upgrading) {
			button.setText(getString(R.string.upquit));
			this.upgrading = true;
			findViewById(R.id.building_timer).setVisibility(View.VISIBLE);

			// Hands this activity, as a Refreshable, to a task first run after 1000 ms and then
			// every 1000 ms.
			tm.addTask("containupgrade", new UpdateTask(this), 1000, 1000);
		} else {
			button.setText(getString(R.string.upgrade));
			this.upgrading = false;
			findViewById(R.id.building_timer).setVisibility(View.INVISIBLE);

			tm.cancelTask("containupgrade");
		}
	}

	protected boolean checkResources() {
		// Rejects the upgrade with a toast when the next level passes the description's max level
		// (e.g. level 10 with max 10 gives 11 > 10); otherwise the pooled resources must cover the
		// next level's cost.
		BuildingEntry be = ConfigTables.getInstance().getBuildingDesc(false)
				.getEntry(buildingType);

		if (currentLevel + 1 > be.level) {
			Toast.makeText(this, getString(R.string.level_max_toast),
					Toast.LENGTH_LONG).show();

			return false;
		} else {
			StatAggregatorTask genTask = (StatAggregatorTask) GameContext
					.getInstance().getTaskManager().getTask("generateres");
			// A fresh bundle each call, filled with the pooled totals from the "generateres" task.
			ResourceBundle currentRes = new ResourceBundle();

			// accumulated
			genTask.copyEffects(currentRes);

			UpgradeResTable bt = null;

			// Only types 6 and 7 select a cost table.
			if (6 == buildingType) {
				bt = ConfigTables.getInstance().getDepotUpgradeRes(false);
			} else if (7 == buildingType) {
				bt = ConfigTables.getInstance().getCellarUpgradeRes(false);
			}

			if (currentRes.covers(bt.getBuilding(currentLevel + 1))) {
				return true;
			}

			Toast.makeText(this, getString(R.string.up_insuff_res),
					Toast.LENGTH_LONG).show();
			return false;
		}
	}

	protected boolean onUpgradeResponse(MissionReport report, int status) {
		boolean posted = false;

		// Dismissed before branching so the progress dialog closes on failure as well.
		dismissNetDialog();

		// A null report or any non-zero status only shows the error dialog and returns false.
		if (null == report || status != 0) {
			showErrorCodeDialog(status);
		} else {
			UpgradeTask task = new UpgradeTask();

			task.buildingId = buildingId;
			task.upgradeType = UpgradeType.BUILDING;
			task.type = 161;
			task.subType = buildingType;

			// The report's start time is stored as the task id, so an id above zero marks a
			// real queued upgrade.
			task.id = report.getStartTime();
			task.endTime = report.getEndTime();

			// Start is read from the local monotonic clock in milliseconds, so updateCountdown
			// measures elapsed time on the same clock and treats endTime as the milliseconds left
			// at that start.
			task.startTime = System.nanoTime() / (1000 * 1000);

			GameContext.getInstance().getQueueManager().addUpgradeOrder(task);
			// the cost is taken from the stock, as the guides' upgrade takes it
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(nextCost);

			// Cleared and then copied from the new task so the check below sees only this upgrade.
			queueInfo.id = 0;
			queueInfo.buildingId = 0;

			queueInfo.copyFrom(task);

			if (queueInfo.id > 0 && buildingId == queueInfo.buildingId) {
				setUpgrading(true);
			}
			
			// Message 8 with arg1 168 goes to the host activity only when it is set.
			MainActivity current = (MainActivity)Services.host;
			
			if (null != current) {
				current.postMessage(8, 168, 0, null, null);
			}

			// Shows the remaining time at once instead of waiting for the first tick.
			updateCountdown();

			posted = true;
		}

		return posted;
	}

	protected boolean onFinishResponse(ProfileSummary ps, int status) {
		// Acts only when the finished id equals queueInfo.id; replies for other upgrades are
		// ignored but still reported as handled.
		if (null != ps && status == 0 && ps.getHeader().getId() == queueInfo.id) {
			GameContext.getInstance().getTaskManager()
					.cancelTask("containupgrade");
			
			refreshView();
		}
		
		return true;
	}

	private void resetCostColor(TextView view) {
		// The first call saves the view's original colors in its tag; later calls restore them, so
		// a cost shown red earlier returns to normal once it is covered. It must run before the
		// red check.
		if (null == view.getTag()) {
			view.setTag(view.getTextColors());
		} else if (view.getTag() instanceof ColorStateList) {
			view.setTextColor((ColorStateList) view.getTag());
		}
	}

	@Override
	public boolean handle(Message msg) {
		// 8 is a finished task, 61442 a reply with the request in arg1 and status in arg2, 61441
		// with non-zero arg2 asks for the heartbeat confirm, and 61446 shows a warning; request 8
		// is the upgrade and 72 the finish.
		switch (msg.what) {
		case 8:
			onTaskFinished(msg.arg1);
			break;
		case 61442:
			if (8 == msg.arg1) {
				return onUpgradeResponse((MissionReport) msg.obj, msg.arg2);
			} else if (72 == msg.arg1) {
				return onFinishResponse((ProfileSummary) msg.obj, msg.arg2);
			}
			
			break;
		case 61441:
			if (msg.arg2 != 0) {
				if (8 == msg.arg1) {
					return showHeartbeatConfirm();
				}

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

	protected void refreshView() {
		ImageView image = (ImageView) findViewById(R.id.building_icon);

		BuildingNode node = GameContext.getInstance().getTown()
				.findNode(buildingId);

		// The type is re-read from the node each time, so the tables below follow its current
		// state.
		buildingType = node.state;
		
		BuildingEntry be = ConfigTables.getInstance().getBuildingDesc(false)
				.getEntry(buildingType);
		// Both stay 0 when a table has no record, e.g. for the level after the last one.
		int currentDoubtful = 0;
		int nextDoubtful = 0;

		TextView titleView = (TextView) findViewById(R.id.building_title);

		if (6 == buildingType) {
			IntRecordTable icgt = ConfigTables.getInstance().getDepotLevel(
					false);
			IntRecord currentRcd = icgt.getRecord(node.level);
			IntRecord nextRcd = icgt.getRecord(node.level + 1);

			currentLevel = node.level;

			if (null != currentRcd) {
				currentDoubtful = currentRcd.value;
			}

			if (null != nextRcd) {
				nextDoubtful = nextRcd.value;
			}

			titleView.setText(R.string.stockpile);

			image.setImageResource(R.drawable.icon_depot);

			nextCost = ConfigTables.getInstance().getDepotUpgradeRes(false)
					.getBuilding(node.level + 1);

			// The max level comes from the description entry for the same type.
			maxLevel = ConfigTables.getInstance()
					.getBuildingDesc(false)
					.getEntry(6).level;
		} else if (7 == buildingType) {
			SingleIntTable icgt = ConfigTables.getInstance()
					.getCellarLevel(false);
			SingleIntRecord currentRcd = icgt.getRecord(node.level);
			SingleIntRecord nextRcd = icgt.getRecord(node.level + 1);

			currentLevel = node.level;

			if (null != currentRcd) {
				currentDoubtful = currentRcd.value;
			}

			if (null != nextRcd) {
				nextDoubtful = nextRcd.value;
			}

			nextCost = ConfigTables.getInstance().getCellarUpgradeRes(false)
					.getBuilding(node.level + 1);

			image.setImageResource(R.drawable.icon_cellar);

			titleView.setText(R.string.cellar_title);

			maxLevel = ConfigTables.getInstance()
					.getBuildingDesc(false)
					.getEntry(7).level;
		}

		((TextView) findViewById(R.id.building_title2))
				.setText(Integer.toString(node.level));
		((TextView) findViewById(R.id.current_value))
				.setText(Integer.toString(currentDoubtful));

		TextView levelMax = (TextView) findViewById(R.id.level_max);
		TextView increment = (TextView) findViewById(R.id.up_explain);

		// Below the max the next value is shown; at the max the "level max" text is shown in aqua
		// and the increment is hidden.
		if (currentLevel < maxLevel) {
			increment.setText(Integer.toString(nextDoubtful));
		} else {
			levelMax.setText(R.string.level_max);
			levelMax.setTextColor(getResources().getColor(R.color.light_aqua));

			increment.setVisibility(View.GONE);
		}

		TextView explain = (TextView) findViewById(R.id.up_actionname);

		explain.setText(be.label);

		LinearLayout lcConditionLayout = (LinearLayout) findViewById(R.id.lc_up_resourceswrapper);

		if (currentLevel < maxLevel) {
			// resourcesShort is cleared here and set again for each cost the pooled resources do
			// not cover, so the button follows the latest refresh.
			resourcesShort = false;

			// A null cost skips every cost row and leaves resourcesShort false.
			if (null != nextCost) {
				StatAggregatorTask genTask = (StatAggregatorTask) GameContext
						.getInstance().getTaskManager().getTask("generateres");
				ResourceBundle currentRes = new ResourceBundle();

				// accumulated
				genTask.copyEffects(currentRes);

				TextView wood = (TextView) findViewById(R.id.wood);
				resetCostColor(wood);

				// The cast to int drops any fraction before display.
				wood.setText(Integer.toString((int) nextCost.wood));

				if (currentRes.wood < nextCost.wood) {
					wood.setTextColor(getResources().getColor(R.color.red));
					resourcesShort = true;
				}

				TextView stone = (TextView) findViewById(R.id.stone);
				resetCostColor(stone);

				stone.setText(Integer.toString((int) nextCost.stone));

				if (currentRes.stone < nextCost.stone) {
					stone.setTextColor(getResources().getColor(R.color.red));
					resourcesShort = true;
				}

				TextView iron = (TextView) findViewById(R.id.iron);
				resetCostColor(iron);

				iron.setText(Integer.toString((int) nextCost.iron));

				if (currentRes.iron < nextCost.iron) {
					iron.setTextColor(getResources().getColor(R.color.red));
					resourcesShort = true;
				}

				TextView food = (TextView) findViewById(R.id.food);
				resetCostColor(food);

				food.setText(Integer.toString((int) nextCost.food));

				if (currentRes.food < nextCost.food) {
					food.setTextColor(getResources().getColor(R.color.red));
					resourcesShort = true;
				}

				TextView copper = (TextView) findViewById(R.id.copper);
				resetCostColor(copper);

				copper.setText(Integer.toString((int) nextCost.copper));

				if (currentRes.copper < nextCost.copper) {
					copper.setTextColor(getResources().getColor(R.color.red));
					resourcesShort = true;
				}

				TextView population = (TextView) findViewById(R.id.population);
				resetCostColor(population);

				population
						.setText(Integer.toString((int) nextCost.population));

				if (currentRes.population < nextCost.population) {
					population.setTextColor(getResources().getColor(
							R.color.red));
					resourcesShort = true;
				}

				TextView durCost = (TextView) findViewById(R.id.time_consume);

				// The level of the node at Tracker.homeId picks the discount row.
				int mansionLevel = GameContext.getInstance().getTown()
						.findNode(Tracker.homeId).level;

				// for upgrading
				BuildingLevelInfo rc = ConfigTables.getInstance()
						.getMansionLevel(false).get(mansionLevel);

				// Duration is the cost's reserve reduced by the discount, e.g. reserve 600 with
				// discountPercent 20 gives 600 * 80 / 100 = 480, truncated to long before
				// formatting.
				float duration = nextCost.reserve;

				duration = duration * (100 - rc.discountPercent) / 100;

				durCost.setText(FileHelper.formatTime((long) duration));
			}

		} else {
			// At the max level the whole cost section is hidden.
			lcConditionLayout.setVisibility(View.GONE);
		}

		QueueManager mgr = GameContext.getInstance().getQueueManager();

		queueInfo.id = 0;
		queueInfo.buildingId = 0;

		// A fresh lookup so the button and timer match the queue after the redraw.
		mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1, queueInfo);

		if (queueInfo.buildingId == buildingId && queueInfo.id > 0) {
			setUpgrading(true);
		} else {
			setUpgrading(false);
		}

		Button action = (Button) findViewById(R.id.main_action_button);

		if (currentLevel < maxLevel) {
			// The button is greyed only when a cost is short and no upgrade is running; during an
			// upgrade it stays active with the upquit label.
			if (resourcesShort && !upgrading) {
				action.setClickable(false);
				action.setFocusable(false);
				action.setBackgroundResource(R.drawable.longbutton_bg);
				action.setTextColor(getResources().getColor(
						R.color.unclickable_text));
			} else {
				// A new listener on each refresh replaces the previous one.
				action.setOnClickListener(new ContainUpgradeActionListener(this));
			}
		} else {
			action.setVisibility(View.GONE);
		}
	}

	/**
	 * Remaining seconds = (endTime - elapsed ms since startTime) / 1000; e.g. endTime 90000 with
	 * 30000 ms elapsed gives 60. With no matching task both are 0, so the result is not positive
	 * and the timer is cancelled.
	 */
	protected void updateCountdown() {
		long countdown = 0;
		long startTime = 0;
		long endTime = 0;

		if (queueInfo.buildingId == buildingId && queueInfo.id > 0) {
			startTime = queueInfo.startTime;
			endTime = queueInfo.endTime;
		}

		countdown = endTime - (System.nanoTime() / (1000 * 1000) - startTime);
		countdown /= 1000;

		TextView textView = (TextView) findViewById(R.id.time_remains);

		if (countdown > 0) {
			textView.setText(FileHelper.formatTime(countdown));
		} else {
			textView.setText("00:00:00");

			// Stops the once-a-second ticks when the countdown reaches zero.
			GameContext.getInstance().getTaskManager()
					.cancelTask("containupgrade");
		}
	}

	@Override
	public void refresh() {
		Message msg = refreshHandler.obtainMessage();
		msg.what = 5;
		refreshHandler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only RESULT_OK is handled; request 2 re-reads the queue, and any OK result then redraws
		// the countdown.
		switch (resultCode) {

		case RESULT_OK:
			switch (requestCode) {
			case 2: {
				QueueManager mgr = GameContext.getInstance().getQueueManager();

				queueInfo.id = 0;
				queueInfo.buildingId = 0;

				mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1,
						queueInfo);
			}
			}

			updateCountdown();

			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When the app has not started, the activity closes without setting its layout.
		if (!AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.building_upgrade);
	
			Intent intent = getIntent();
	
			// Defaults to 0 when the extra is absent.
			buildingId = intent.getLongExtra("buildingid", 0);
	
			// help button listener
			Button btn = (Button) findViewById(R.id.help);
	
			btn.setOnClickListener(new ContainUpgradeHelpListener(this));
	
			// return button listener
			btn = (Button) findViewById(R.id.return_button);
	
			btn.setOnClickListener(new ContainUpgradeExitListener(this));
	
			// refreshView fills queueInfo, so it must run before updateCountdown.
			refreshView();
	
			updateCountdown();
	
			// Registered for network replies here and removed only on the back key.
			GameRequests.addListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back cancels the result, stops the timer and drops the listener before the default
			// handling closes the screen.
			this.setResult(RESULT_CANCELED, null);

			// dismiss timer task
			GameContext.getInstance().getTaskManager()
					.cancelTask("containupgrade");

			GameRequests.removeListener(this);
		}

		return super.onKeyDown(keyCode, msg);
	}
}
