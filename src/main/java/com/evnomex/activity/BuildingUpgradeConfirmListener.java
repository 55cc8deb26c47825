/*
 * Closes the building upgrade screen: removes the activity from GameRequests, cancels its
 * "fivebuildupgrade" timer task, then finishes with a cancelled result.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class BuildingUpgradeConfirmListener implements View.OnClickListener {
	
	final BuildingUpgradeActivity activity;
	
	BuildingUpgradeConfirmListener(BuildingUpgradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.timerManager.cancelTask("fivebuildupgrade");
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
	
}
