/*
 * Closes the official screen while an upgrade runs: it removes the screen from the GameRequests
 * listeners, cancels the "officialupgrading" task, then finishes with a cancelled result.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/**
 * 官府升级过程中取消按钮监听器
 */
class OfficialUpgradingCancelListener implements View.OnClickListener {
	final OfficialActivity activity;

	OfficialUpgradingCancelListener(OfficialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		GameRequests.removeListener(activity);
		activity.taskScheduler.cancelTask("officialupgrading");
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
