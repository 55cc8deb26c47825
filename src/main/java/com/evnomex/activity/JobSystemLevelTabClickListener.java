/*
 * Click listener for the level tab: it sets all three tab backgrounds with the level tab in its
 * own look, rebuilds the job list with level jobs and then records F_OnLevel as the filter.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;

public class JobSystemLevelTabClickListener implements OnClickListener {
	final JobSystemActivity	activity;

	public JobSystemLevelTabClickListener( JobSystemActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		activity.levelTab.setBackgroundResource( 2130838340 );
		activity.dailyTab.setBackgroundResource( R.drawable.job_system_tab_no_one );
		activity.hiddenTab.setBackgroundResource( 2130838343 );
		activity.clearList();
		activity.showLevelJobs();
		activity.filter = JobFilter.F_OnLevel;
	}

}
