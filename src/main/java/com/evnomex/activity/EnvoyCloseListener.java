package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/**
 * Closes the envoy screen as cancelled and stops its reply listening first.
 */
class EnvoyCloseListener implements View.OnClickListener {
	final EnvoyActivity activity;

	EnvoyCloseListener(EnvoyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
