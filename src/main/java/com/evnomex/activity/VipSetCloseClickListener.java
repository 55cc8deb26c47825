/*
 * Closes the VIP settings screen. It unregisters the screen from network callbacks, cancels the
 * scheduler task named "vipset", reports a cancelled result and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class VipSetCloseClickListener implements View.OnClickListener {

	final VIPSetActivity activity;

	VipSetCloseClickListener(VIPSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.scheduler.cancelTask("vipset");
        activity.setResult(Activity.RESULT_CANCELED, null);
        activity.finish();
	}

}
