/*
 * Click listener that switches the job screen to hidden jobs: it resets the three tab backgrounds,
 * clears the list, fills it with hidden jobs and stores F_OnHidden as the filter.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;

public class JobSystemTabClickListener implements OnClickListener {
	final JobSystemActivity	activity;

	public JobSystemTabClickListener( JobSystemActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		activity.hiddenTab.setBackgroundResource( 2130838342 );
		activity.levelTab.setBackgroundResource( 2130838341 );
		activity.dailyTab.setBackgroundResource( R.drawable.job_system_tab_no_one );
		activity.clearList();
		activity.showHiddenJobs();
		activity.filter = JobFilter.F_OnHidden;
	}

}
