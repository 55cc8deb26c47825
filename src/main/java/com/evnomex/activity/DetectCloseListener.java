package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/**
 * Closes the detect screen as cancelled and stops its reply listening first.
 */
class DetectCloseListener implements View.OnClickListener {
	final DetectActivity activity;

	DetectCloseListener(DetectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
