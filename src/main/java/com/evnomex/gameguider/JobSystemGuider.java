/*
 * Guide screen listing jobs from the cached item list in three tabs (level, daily and hidden),
 * with the level tab selected. refreshList clears the container and adds one row per job of the
 * current tab. The first row's button becomes targetButton, which getViewRect reports for ids 31
 * and 33, and the close button is reported for id 2. When a launched activity returns RESULT_OK,
 * the enabled jobs are requested again. A 61442 message with arg1 63 carries the job list reply,
 * which either refreshes the cache and redraws or shows an error code.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.JobEntry;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.TaskType;

import java.util.List;

public class JobSystemGuider extends GameBaseActivity implements MessageHandler {
	/**
	 * Set in onCreate and cleared by finishGuide.
	 */
	public static JobSystemGuider instance;

	private Button bonusButton;

	private GameContext gameData = GameContext.getInstance();

	private LinearLayout listContainer = null;
	// 普通任务F_OnLevel 每日任务F_OnDaily 隐藏任务 F_OnHidden
	private GuideShowMode jobTab = GuideShowMode.F_OnLevel;

	private TaskType taskType;
	
	//引导相关
	StartGuideParam guideParam = null;
	private Button levelButton = null;
	/**
	 * Go button of the first row drawn; its id is replaced by that job's id.
	 */
	Button targetButton = null;

	private JobSystemGuiderHandler handler = new JobSystemGuiderHandler(this);
	
	private JobSystemPositionWaiter animThread = null;

	public String formatInt(int level) {
		return Integer.toString(level);
	}

	public void initBonusButton() {
		this.bonusButton = (Button) this.findViewById(R.id.jobsys_task4);
		this.bonusButton.setBackgroundResource(R.drawable.icon_gift);
	}

	public void postMessage(int msgid, int arg1, int arg2, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = msgid;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	
	/**
	 * Inflates one row with the index number, the job's name from the jobs-hall config looked up
	 * by entry.id, and the status. Status 2 shows completed in opaque green with a reward button;
	 * every other status shows in process with a start button. Only the row with index 1 sets
	 * targetButton, so an empty list keeps the previous value.
	 */
	protected void addJobItem(JobEntry entry, int index) {
		View item = getLayoutInflater().inflate(R.layout.job_item, null);

		TextView indexview = (TextView) item.findViewById(R.id.jobindex);
		indexview.setText(formatInt(index));

		ConfigTables conf = ConfigTables.getInstance();
		BuildingConfig building = conf.getJobsHall(false).get(entry.id);

		TextView tv = (TextView) item.findViewById(R.id.task_title);
		tv.setText(building.name);

		TextView taskstatus = (TextView) item.findViewById(R.id.taskstatus);
		if (entry.status != 2) {
			taskstatus.setText(this.getString(R.string.string_process));
		} else {
			taskstatus.setText(this.getString(R.string.string_completed));
			taskstatus.setTextColor(0xFF33FF00);
		}

		Button bn = (Button) item.findViewById(R.id.gotobutton);
		// The button's view id becomes the job id, which getTargetId returns.
		bn.setId(entry.id);
		if (entry.status != 2) {
			bn.setText(this.getString(R.string.string_start));
		} else {
			bn.setText(this.getString(R.string.string_reward));
		}

		listContainer.addView(item);
		if(1 == index)
			this.targetButton = bn;
	}

	@Override
	public boolean handle(Message msg) {
		boolean processed = true;
		switch (msg.what) {
		case 61446:
            processed = showWarningIfTop();
			break;
		case 61442:
			if (63 == msg.arg1) {// 不同消息号代表不同命令
				onJobListResult((JobListReply) msg.obj);
				processed = true;
			}
			else
			{
				processed = false;
			}
			break;
		default:
			processed = false;
		}
		return processed;
	}

	// ------------------------------task runner
	public boolean onJobListResult(JobListReply items) {
		this.dismissNetDialog();
		int status = 1;
		boolean success = false;
		if (null != items
				&& ResultCode.OK == items.getStatus()) {
			List list = items.getItemsList();
			gameData.getItemList().refreshFrom(list);
			refreshList();
			success = true;
		}
		else
		{
			if (null != items) {
				status = items.getStatus().getNumber();
			}
			this.showErrorCodeDialog(status);
		}
		return success;
	}
	
	/**
	 * Ids 31 and 33 both map to the first row's button and id 2 to the close button; any other id
	 * gives null. The 31 and 33 cases need a row with index 1 to have been added.
	 */
	public ViewRect getViewRect(int id) {
		ViewRect ret = null;
		int []pos = new int[2];
		if(31 == id)
		{
			ret = new ViewRect();
			this.targetButton.getLocationOnScreen(pos);
			ret.width = this.targetButton.getWidth();
			ret.height = this.targetButton.getHeight();
			ret.x = pos[0];
			ret.y = pos[1];
		}
		else if(33 == id)
		{
			ret = new ViewRect();
			this.targetButton.getLocationOnScreen(pos);
			ret.width = this.targetButton.getWidth();
			ret.height = this.targetButton.getHeight();
			ret.x = pos[0];
			ret.y = pos[1];
		}
		else if(2 == id)
		{
			ret = new ViewRect();
			this.levelButton.getLocationOnScreen(pos);
			ret.width = this.levelButton.getWidth();
			ret.height = this.levelButton.getHeight();
			ret.x = pos[0];
			ret.y = pos[1];
		}
		
		return ret;
	}

	protected void clearList() {
		if (this.listContainer != null) {
			this.listContainer.removeAllViews();
		}
	}

	/**
	 * Existing rows are dropped first so a redraw doesn't append to the old list.
	 */
	protected void refreshList() {
		this.clearList();

		if (this.jobTab == GuideShowMode.F_OnLevel) {
			this.showLevelJobs();
		} else if (this.jobTab == GuideShowMode.F_OnDaily) {
			this.showDailyJobs();
		} else if (this.jobTab == GuideShowMode.F_OnHidden) {
			this.showHiddenJobs();
		}
	}

	protected void showLevelJobs() {
		// Rows are numbered from 1: the first job gets index 1 and becomes the target.
		List jobs = this.gameData.getItemList().typeOneItems;
		if (jobs != null) {
			for (int i = 0; i < jobs.size(); i++) {
				addJobItem((JobEntry) jobs.get(i), i + 1);
			}
		}
	}

	protected void showDailyJobs() {
		List jobs = this.gameData.getItemList().typeTwoItems;
		if (jobs != null) {
			for (int i = 0; i < jobs.size(); i++) {
				addJobItem((JobEntry) jobs.get(i), i + 1);
			}
		}
	}

	protected void showHiddenJobs() {
		List jobs = this.gameData.getItemList().typeThreeItems;
		if (jobs != null) {
			for (int i = 0; i < jobs.size(); i++) {
				addJobItem((JobEntry) jobs.get(i), i + 1);
			}
		}
	}
	
	public int getTargetId() {
		return this.targetButton.getId();
	}

	//引导相关 end------------------
	public void finishGuide() {
		GameRequests.removeListener(this);
		GuideRegistry.getInstance().closeGuide("JobSystemGuider");
		instance.finish();
		instance = null;
	}

	// ----------------系统消息+运行相关---------START
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    // Only RESULT_OK triggers a new request for enabled jobs with taskType and shows the
	    // waiting dialog; other results are ignored.
	    switch (resultCode)
	    {
	        case RESULT_OK:
	        	GameRequests.sendGetEnabledJobs(taskType);
				this.showNetDialogIfHidden(this.getString(R.string.string_waiting_for_server));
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
		
		this.guideParam = (StartGuideParam) this.getIntent().getSerializableExtra("StartGuideParam");
		
		// The layout is set first, then the list container is looked up, since refreshList needs
		// it.
		this.setContentView(R.layout.jobsystem);
		instance = this;

		this.listContainer = (LinearLayout) this
				.findViewById(R.id.jobsys_mission_region);
		
	    ScrollView dialogContainer = (ScrollView) this.findViewById(R.id.jobsys_scrollview);
	    dialogContainer.setOnTouchListener(new JobSystemTouchBlocker(this));

		this.initBonusButton();

		// Draws from the cached item list without a server request.
		this.refreshList();

		// levelButton is the close button, reported to the guide as id 2.
		this.levelButton = (Button) findViewById(R.id.closeButton);

		animThread = new JobSystemPositionWaiter(this);
		animThread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters from server replies, cancels the result and finishes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	// ----------------系统消息+运行相关---------END
}
