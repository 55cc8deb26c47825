/*
 * Closes ExploreActivity. RESULT_CANCELED is set first, then the activity is passed to
 * GameRequests.removeListener, and finish runs last with no data intent.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class ExploreCloseListener implements View.OnClickListener {
	final ExploreActivity activity;
	
	ExploreCloseListener(
			ExploreActivity activity
			) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	    activity.setResult(Activity.RESULT_CANCELED, null);
    	GameRequests.removeListener(activity);
    	
		activity.finish();
	}
}
