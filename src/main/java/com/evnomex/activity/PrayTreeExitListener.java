/*
 * Leaves the screen with a cancelled result and no data intent.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class PrayTreeExitListener implements View.OnClickListener {
	
	final PrayTreeActivity activity;
	
	PrayTreeExitListener(final PrayTreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		// Unregisters the activity from GameRequests before finishing so it is no longer among its
		// listeners.
		GameRequests.removeListener(activity);
		activity.finish();
	}

}
