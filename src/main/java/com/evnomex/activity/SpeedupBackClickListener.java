/*
 * Handles the speed-up screen's back button: unregisters the activity from network callbacks,
 * cancels its scheduled "speedup" task, then finishes with RESULT_CANCELED and no data.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/** Leaves the speed-up screen the way its back key does. */
class SpeedupBackClickListener implements View.OnClickListener {
	final SpeedupActivity activity;

	SpeedupBackClickListener(SpeedupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.taskScheduler.cancelTask("speedup");
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
