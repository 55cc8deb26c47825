/*
 * Lists the player's jobs under three tabs: level, daily and hidden. onCreate registers for
 * replies, asks GameRequests for all enabled jobs and shows a loading dialog. The 61442 reply with
 * arg1 63 stores the items in GameContext's shared item list, and refreshList redraws the rows for
 * whichever filter is current. Each row shows a number, the job's name from the jobs hall table,
 * its status and a button whose view id is the job id. A RESULT_OK from a launched screen repeats
 * the fetch.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.JobEntry;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.GameConfig;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.net.MessageHandler;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.TaskType;

import java.util.List;

public class JobSystemActivity extends BaseActivity implements MessageHandler {

	Button levelTab;
	Button dailyTab;
	Button hiddenTab;
	/**
	 * Selects which of the three item lists refreshList draws.
	 */
	JobFilter filter = JobFilter.F_OnLevel;
	private TextView emptyView;
	private LinearLayout listLayout = null;
	private List jobs = null;

	private GameContext gameData = GameContext.getInstance();

	String jobIdKey = "jobId";
	/**
	 * Kind of job to fetch. It is set to JT_ANY in onCreate and reused when a launched screen
	 * returns RESULT_OK.
	 */
	private TaskType jobType;

	public String toText(int input) {
		return Integer.toString(input);
	}

	public void bindTabs() {
		// setup action
		levelTab = ((Button) findViewById(R.id.btnCurrentJob));
		// Only the level tab gets the on background here, matching the default filter.
		levelTab.setBackgroundResource(R.drawable.btn_tab_sep_on);
		JobSystemLevelTabClickListener earlTabClicker = new JobSystemLevelTabClickListener(this);
		levelTab.setOnClickListener(earlTabClicker);

		dailyTab = ((Button) findViewById(R.id.btnDailyJob));
		SwitchJobTabListener tabClicked = new SwitchJobTabListener(this);
		dailyTab.setOnClickListener(tabClicked);

		hiddenTab = ((Button) findViewById(R.id.btnHiddenJob));
		JobSystemTabClickListener hiddenClick = new JobSystemTabClickListener(this);
		hiddenTab.setOnClickListener(hiddenClick);

		emptyView = (TextView) findViewById(R.id.emptyJobList);
	}

	protected void addJobRow(JobEntry data, int i) {
		View itemView = getLayoutInflater().inflate(
				R.layout.fragment_jobs_row, null);

		TextView numberText = (TextView) itemView
				.findViewById(R.id.txtJobNumber);
		// i is the 1-based position passed by the show methods.
		numberText.setText(toText(i));

		// look up the job entry
		BuildingConfig jobType = ConfigTables.getInstance().getJobsHall(false)
				.get(data.id);
		TextView txtJobTitle = (TextView) itemView
				.findViewById(R.id.textViewJobTitle);
		// The title comes from the jobs hall config entry keyed by the job's id.
		txtJobTitle.setText(jobType.name);

		TextView jobStatus = (TextView) itemView
				.findViewById(R.id.txtJobStatus);
		// Status 2 uses the second status text in green and the second button label; every other
		// status uses the first of each.
		if (data.status != 2) {
			jobStatus.setText(getString(R.string.JobStatus1));
		} else {
			jobStatus.setText(getString(R.string.JobStatus2));
			jobStatus.setTextColor(Color.rgb(0x33, 0xFF, 0x00));
		}

		// set button
		Button btn = (Button) itemView.findViewById(R.id.btnRefreshJob);
		// The button's view id becomes the job id, so the clicked View handed to the listener
		// names its job.
		btn.setId(data.id);
		if (data.status != 2)
			btn.setText(getString(R.string.JobBtn1));
		else
			btn.setText(getString(R.string.JobBtn2));
		JobSystemSeeJobClickListener actionJob = new JobSystemSeeJobClickListener(this);
		btn.setOnClickListener(actionJob);

		// Rows are appended, so callers must clear the list first to avoid duplicates.
		listLayout.addView(itemView);
	}

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61446:
			if (63 == msg.arg1) {
				return showWarningIfTop();
			}
			// falls through
		case 61441:
			// A 61446 message with any arg1 other than 63 falls into this check, which also needs
			// arg1 63, so such messages return false.
			if (msg.arg2 != 0) {
				if (63 == msg.arg1) {
					return showHeartbeatConfirm();
				}
			}
			break;
		case 61442:
			// The job list reply is always reported as handled, whatever onJobListReply returns.
			if (63 == msg.arg1) {
				onJobListReply((JobListReply) msg.obj);
				return true;
			}
			break;
		}

		return false;
	}

	public boolean onJobListReply(JobListReply reply) {
		boolean ret;

		this.dismissNetDialog();

		if (null != reply
				&& ResultCode.OK == reply
						.getStatus()) {
			List list = reply.getItemsList();
			// The reply's items go to refreshFrom on the shared item list, and the rows are then
			// redrawn from its typed lists.
			gameData.getItemList().refreshFrom(list);
			this.refreshList();
			ret = true;
		} else {
			// A null reply reaches this branch as well; only a real reply carries a status code.
			if (null != reply) {
				this.showErrorCodeDialog(reply.getStatus()
						.getNumber());
			}
			ret = false;
		}

		return ret;
	}

	protected void clearList() {
		// listLayout stays null until onCreate finds it, so clearing before then does nothing.
		if (null != listLayout) {
			listLayout.removeAllViews();
		}
	}

	protected void refreshList() {
		this.clearList();
		// re-populate the list
		if (filter == JobFilter.F_OnLevel) {
			this.showLevelJobs();
		} else if (filter == JobFilter.F_OnDaily) {
			this.showDailyJobs();
		} else if (filter == JobFilter.F_OnHidden) {
			this.showHiddenJobs();
		}
	}

	protected void showLevelJobs() {
		List jobs = gameData.getItemList().typeOneItems;
		// A null list returns before touching emptyView, which keeps its previous visibility; an
		// empty list shows it.
		if (null == jobs)
			return;
		if (jobs.size() > 0) {
			this.emptyView.setVisibility(View.GONE);
		} else
			this.emptyView.setVisibility(View.VISIBLE);

		int i;
		JobEntry data;
		for (i = 0; i < jobs.size(); ++i) {
			data = (JobEntry) jobs.get(i);
			this.addJobRow(data, i + 1);
		}
	}

	protected void showDailyJobs() {
		// add rows to the list view
		List jobs = gameData.getItemList().typeTwoItems;
		if (null == jobs)
			return;
		if (jobs.size() > 0) {
			this.emptyView.setVisibility(View.GONE);
		} else
			this.emptyView.setVisibility(View.VISIBLE);

		// add buttons
		int i;
		JobEntry data;
		for (i = 0; i < jobs.size(); ++i) {
			data = (JobEntry) jobs.get(i);
			this.addJobRow(data, i + 1);
		}

	}

	protected void showHiddenJobs() {
		// add rows to the list view
		List jobs = gameData.getItemList().typeThreeItems;
		if (null == jobs)
			return;
		if (jobs.size() > 0) {
			this.emptyView.setVisibility(View.GONE);
		} else
			this.emptyView.setVisibility(View.VISIBLE);

		// add buttons
		int i;
		JobEntry data;
		for (i = 0; i < jobs.size(); ++i) {
			data = (JobEntry) jobs.get(i);
			this.addJobRow(data, i + 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			// RESULT_OK refetches for any request code, using the stored jobType; the reply then
			// redraws through onJobListReply.
			GameRequests.sendGetEnabledJobs(jobType);
			// show loading
			this.showNetDialogIfHidden(this.getString(R.string.loading_wait));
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

		if (!AppConfig.started) {
			finish();
			return;
		}

		this.setContentView(R.layout.fragment_jobs);
		// bind callbacks
		Button btn = (Button) findViewById(R.id.btnbarArrayBack);
		CloseJobSystemListener backClickEventListener = new CloseJobSystemListener(this);
		btn.setOnClickListener(backClickEventListener);

		btn = (Button) findViewById(R.id.btnVillageBarReturn);
		OpenJobHelpListener barReturnListener = new OpenJobHelpListener(this);
		btn.setOnClickListener(barReturnListener);

		// listLayout must be found before any reply arrives, since refreshList adds rows to it.
		listLayout = (LinearLayout) findViewById(R.id.jobList);

		this.bindTabs();

		// add as notifier
		GameRequests.addListener(this);

		// try fetch
		jobType = TaskType.JT_ANY;
		// Which rows appear under each tab comes from the shared list's typeOneItems, typeTwoItems
		// and typeThreeItems.
		GameRequests.sendGetEnabledJobs(jobType);

		this.showNetDialogIfHidden(this.getString(R.string.loading_wait));

		// Clears the shared GameConfig.showFps flag; nothing in this screen sets it back.
		GameConfig.showFps = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unregisters before finishing, so job replies stop reaching this screen.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			// finish this activity
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
