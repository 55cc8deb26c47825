/*
 * Switches the job screen to its daily tab: sets the three tab backgrounds, clears the list, fills
 * it with daily jobs and records F_OnDaily as the filter.
 */
package com.evnomex.activity;

import android.view.View;

public class SwitchJobTabListener implements View.OnClickListener{
	final JobSystemActivity activity;
	public SwitchJobTabListener(JobSystemActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dailyTab.setBackgroundResource(2130838338);
		activity.levelTab.setBackgroundResource(2130838341);
		activity.hiddenTab.setBackgroundResource(2130838343);
		activity.clearList();
		activity.showDailyJobs();
		activity.filter = JobFilter.F_OnDaily;
	}
}
