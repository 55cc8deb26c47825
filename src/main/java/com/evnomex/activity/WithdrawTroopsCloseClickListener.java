/*
 * Cancels the withdraw-troops screen on close. It reports a cancelled result, detaches the screen
 * from network request callbacks and finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class WithdrawTroopsCloseClickListener implements View.OnClickListener {
	final WithdrawTroopsActivity activity;

	WithdrawTroopsCloseClickListener(WithdrawTroopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED, null);
        GameRequests.removeListener(activity);
        activity.finish();
	}
}
