/*
 * Closes the build screen with a cancelled result, passing the activity to
 * GameRequests.removeListener before it finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class BuildCancelListener implements View.OnClickListener {
	
	final BuildActivity activity;
	
	BuildCancelListener(BuildActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
