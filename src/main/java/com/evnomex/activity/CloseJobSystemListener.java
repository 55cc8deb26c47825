/*
 * Close button of the job system screen: sets RESULT_CANCELED before finishing so the caller
 * receives it, and unregisters the activity from GameRequests in between.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.net.GameRequests;

class CloseJobSystemListener implements View.OnClickListener{
	final JobSystemActivity activity;
	CloseJobSystemListener(JobSystemActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(android.app.Activity.RESULT_CANCELED,null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
