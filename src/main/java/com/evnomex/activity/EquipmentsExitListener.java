/*
 * Leaves EquipmentsActivity. The activity is first passed to GameRequests.removeListener, then
 * RESULT_OK is returned with no data intent and the activity finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class EquipmentsExitListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentsExitListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
    	GameRequests.removeListener(activity);
    	activity.setResult(Activity.RESULT_OK, null);
		activity.finish();
	}
}
