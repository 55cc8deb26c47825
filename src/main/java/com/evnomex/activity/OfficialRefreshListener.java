/*
 * Shows the official screen's speed-up dialog on each click; the listener keeps no state of its
 * own.
 */
package com.evnomex.activity;

import android.view.View;

/**
 * 官府按钮刷新
 */
class OfficialRefreshListener implements View.OnClickListener {
	final OfficialActivity activity;

	OfficialRefreshListener(OfficialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showSpeedupDialog();
	}
}
