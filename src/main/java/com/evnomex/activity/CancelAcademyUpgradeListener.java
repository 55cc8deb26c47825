/*
 * Cancel button handler for the academy upgrade screen: it unregisters the activity from
 * GameRequests, cancels its "academyupgrade" task, reports RESULT_CANCELED without a data intent
 * and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import com.evnomex.net.GameRequests;

class CancelAcademyUpgradeListener implements View.OnClickListener {
	final AcademyUpgradeActivity activity;

	CancelAcademyUpgradeListener(AcademyUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.taskManager.cancelTask("academyupgrade");
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
