/*
 * Cancels the upgrade screen: it removes the screen from the GameRequests listeners, cancels its
 * scheduled "officialupgrade" task, then finishes with a cancelled result and no data.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/**
 * 官府升级取消按钮监听器
 */
class OfficialUpgradeCancelListener implements View.OnClickListener {
	final OfficialUpgradeActivity activity;

	OfficialUpgradeCancelListener(OfficialUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GameRequests.removeListener(activity);
		activity.scheduler.cancelTask("officialupgrade");

		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
