/*
 * Click handler for the defensive building upgrade screen's close button: it reports a cancelled
 * result with no data, removes the screen from the GameRequests listeners, then finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/** Closes the dialog the way its back key does. */
class DefenBuildingUpgradeCloseListener implements View.OnClickListener {
	final DefenBuildingUpgradeActivity activity;

	DefenBuildingUpgradeCloseListener(DefenBuildingUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
