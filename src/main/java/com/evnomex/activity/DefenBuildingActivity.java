/*
 * Shows the info and upgrade screen for one defence building: node state 15 uses the tower level
 * table and any other state the pitfall table. refreshView finds the node, shows its level, label,
 * icon, titles and four stats for the current level, and asks the queue manager whether an upgrade
 * is running so setUpgrading can switch the button and the once-a-second "defenbuildingupgrade"
 * task. A finish reply whose id matches queueInfo.id stops the timer and redraws, and
 * updateCountdown turns queueInfo's times into the remaining seconds.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import common.util.FileHelper;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingEntry;
import com.evnomex.data.table.QuadIntRecord;
import com.evnomex.data.table.QuadIntTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.TaskManager;

public class DefenBuildingActivity extends GameBaseActivity implements Refreshable, MessageHandler
{
	/**
	 * Defaults to -1 from the intent when no id is passed.
	 */
	long buildingId = 0;
	boolean upgrading = false;
	/**
	 * Holds the node's state, which keys the description entry, not the building's level.
	 */
	private int level = 0;
	/**
	 * Reused lookup record; id and buildingId are zeroed before each findUpgrade.
	 */
	private UpgradeTask queueInfo = new UpgradeTask();

	private DefenBuildingHandler refreshHandler = new DefenBuildingHandler(this);

	/* make view update */
	protected void onTaskFinished(int task)
	{
		// Reached from handle() for message 8 with the task code in arg1; only 171 is acted on.
		switch (task) {
		case 171:
			QueueManager mgr = GameContext.getInstance().getQueueManager();

			queueInfo.id = 0;
			queueInfo.buildingId = 0;

			mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1, queueInfo);

			// The timer keeps running while a queued entry is still found; otherwise it is
			// cancelled and the view rebuilt.
			if (queueInfo.id > 0 || queueInfo.buildingId == buildingId) {

			} else {
				GameContext.getInstance().getTaskManager().cancelTask("defenbuildingupgrade");
				refreshView();
			}
			break;
		}
	}

	protected void setUpgrading(boolean upgrading)
	{
		// Label, timer panel and the "defenbuildingupgrade" task change together.
		Button button = (Button) findViewById(R.id.main_action_button);
		TaskManager tm = GameContext.getInstance().getTaskManager();

		if (upgrading) {
			button.setText(getString(R.string.upquit));
			this.upgrading = true;
			findViewById(R.id.building_timer).setVisibility(View.VISIBLE);

			// Passes this activity, as a Refreshable, to a task run after 1000 ms and every 1000
			// ms after that.
			tm.addTask("defenbuildingupgrade", new UpdateTask(this), 1000, 1000);
		} else {
			button.setText(getString(R.string.upgrade));
			this.upgrading = false;
			findViewById(R.id.building_timer).setVisibility(View.INVISIBLE);

			tm.cancelTask("defenbuildingupgrade");
		}
	}

	@Override
	public boolean handle(Message msg)
	{
		// Only task messages (8) and finish replies (61442 with request 72) are handled; others
		// return false.
		switch (msg.what) {
		case 8:
			onTaskFinished(msg.arg1);
			break;
		case 61442:
			if (72 == msg.arg1) {
				return onFinishResponse((ProfileSummary) msg.obj, msg.arg2);
			}
			break;
		}

		return false;
	}

	protected boolean onFinishResponse(ProfileSummary ps, int status)
	{
		// Acts only when the finished id equals queueInfo.id; every call still returns true.
		if (null != ps && status == 0 && ps.getHeader().getId() == queueInfo.id) {
			GameContext.getInstance().getTaskManager().cancelTask("defenbuildingupgrade");
			refreshView();
		}
		return true;
	}

	protected void refreshView()
	{
		BuildingNode defen = GameContext.getInstance().getTown().findNode(buildingId);

		// With no node for this id nothing on screen is updated.
		if (null != defen) {
			ImageView image;
			TextView view;

			view = (TextView) findViewById(R.id.building_level);
			view.setText(Integer.toString(defen.level));

			image = (ImageView) findViewById(R.id.about_building_icon);

			BuildingEntry be;

			level = defen.state;
			be = ConfigTables.getInstance().getBuildingDesc(false).getEntry(level);

			view = (TextView) findViewById(R.id.building_basicstat_title);
			view.setText(be.label);

			// house basic
			QuadIntTable icgt = null;

			// State 15 selects the tower table and texts; every other state falls to the pitfall
			// ones.
			if (15 == defen.state) {
				image.setImageResource(R.drawable.icon_central_tower);

				icgt = ConfigTables.getInstance().getTowerLevel(false);
				TextView titleView = (TextView) findViewById(R.id.building_title);
				String title = this.getString(R.string.central_tower);

				titleView.setText(title);

				TextView mainTitleView = (TextView) findViewById(R.id.building_main_title);

				mainTitleView.setText(title);
			} else {
				image.setImageResource(R.drawable.icon_pitfall);

				icgt = ConfigTables.getInstance().getPitfallLevel(false);
				TextView titleView = (TextView) findViewById(R.id.building_title);
				String title = this.getString(R.string.pitfall);

				titleView.setText(title);

				TextView mainTitleView = (TextView) findViewById(R.id.building_main_title);

				mainTitleView.setText(title);
			}

			// With no record for the level, the four stat fields keep their layout text.
			QuadIntRecord iq = icgt.getRecord(defen.level);

			if (null != iq) {
				view = (TextView) findViewById(R.id.basic_stat1);
				// Stats are shown in the order second, first, third, fourth.
				view.setText(Integer.toString(iq.second));

				view = (TextView) findViewById(R.id.basic_stat2);
				view.setText(Integer.toString(iq.first));

				view = (TextView) findViewById(R.id.basic_stat3);
				view.setText(Integer.toString(iq.third));

				view = (TextView) findViewById(R.id.basic_stat4);
				view.setText(Integer.toString(iq.fourth));
			}

			QueueManager mgr = GameContext.getInstance().getQueueManager();

			queueInfo.id = 0;
			queueInfo.buildingId = 0;

			mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1, queueInfo);

			// An upgrade counts as running only when the lookup matched this building with an id
			// above zero.
			if (queueInfo.buildingId == buildingId && queueInfo.id > 0) {
				setUpgrading(true);
			} else {
				setUpgrading(false);
			}

			// for upgrading
			Button action = (Button) findViewById(R.id.main_action_button);

			// At or above the description's max level the button is hidden and the top-level hint
			// shown.
			if (defen.level >= be.level) {
				action.setVisibility(View.GONE);

				view = (TextView) findViewById(R.id.top_level_hint);
				view.setVisibility(View.VISIBLE);
			} else {
				action.setOnClickListener(new DefenBuildingActionListener(this));
			}
		}
	}

	protected void updateCountdown()
	{
		long countdown = 0;
		long startTime = 0;
		long endTime = 0;

		if (null != queueInfo) {
			startTime = queueInfo.startTime;
			endTime = queueInfo.endTime;
		}

		// Remaining seconds = (endTime - elapsed ms since startTime) / 1000, e.g. endTime 45000
		// with 15000 ms elapsed gives 30.
		countdown = endTime - (System.nanoTime() / (1000 * 1000) - startTime);
		countdown /= 1000;

		TextView textView = (TextView) findViewById(R.id.time_remains);

		// A non-positive value shows zeros and stops the ticks.
		if (countdown > 0) {
			textView.setText(FileHelper.formatTime(countdown));
		} else {
			GameContext.getInstance().getTaskManager().cancelTask("defenbuildingupgrade");
			textView.setText("00:00:00");
		}
	}

	@Override
	public void refresh()
	{
		// Posting message 5 moves the redraw onto this handler's looper.
		Message msg = refreshHandler.obtainMessage();
		msg.what = 5;
		refreshHandler.sendMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		switch (resultCode) {

		case RESULT_OK:
			switch (requestCode) {
			// Request 1 re-reads the queue and switches to upgrading if a match is found; request
			// 2 only re-reads it. Both then update the countdown.
			case 1: {
				QueueManager mgr = GameContext.getInstance().getQueueManager();

				queueInfo.id = 0;
				queueInfo.buildingId = 0;

				mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1, queueInfo);

				if (queueInfo.id > 0 && buildingId == queueInfo.buildingId) {
					setUpgrading(true);
				}
			}
				break;
			case 2: {
				QueueManager mgr = GameContext.getInstance().getQueueManager();

				queueInfo.id = 0;
				queueInfo.buildingId = 0;

				mgr.findUpgrade(buildingId, UpgradeType.BUILDING, -1, queueInfo);
			}
				break;
			}

			updateCountdown();

			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (!AppConfig.started) {
			finish();
		} else {

			setContentView(R.layout.about_building);
			Intent intent = getIntent();

			buildingId = intent.getLongExtra("buildingid", -1);

			// help button listener
			Button btn = (Button) findViewById(R.id.help);

			btn.setOnClickListener(new DefenBuildingHelpListener(this));

			// return button listener
			btn = (Button) findViewById(R.id.return_button);

			btn.setOnClickListener(new DefenBuildingExitListener(this));

			// refreshView fills queueInfo before updateCountdown reads its times.
			refreshView();

			updateCountdown();

			// Registered for replies here and removed only on the back key.
			GameRequests.addListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back cancels the result, stops the timer and drops the listener before the default
			// handling.
			this.setResult(RESULT_CANCELED, null);

			// dismiss timer task
			GameContext.getInstance().getTaskManager().cancelTask("defenbuildingupgrade");

			GameRequests.removeListener(this);
		}

		return super.onKeyDown(keyCode, msg);
	}
}
