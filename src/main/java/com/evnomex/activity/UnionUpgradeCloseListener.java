/*
 * Closes the upgrade screen with a cancelled result and no data.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class UnionUpgradeCloseListener implements View.OnClickListener {

	final UnionManageUpgradeActivity activity;

	UnionUpgradeCloseListener(UnionManageUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		// The activity is removed from GameRequests before finish, so it is no longer registered
		// once it closes.
		GameRequests.removeListener(activity);
		activity.finish();
	}

}
