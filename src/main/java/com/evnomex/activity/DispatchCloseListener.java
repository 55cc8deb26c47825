package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/**
 * Closes the dispatch screen as cancelled and stops its reply listening first.
 */
class DispatchCloseListener implements View.OnClickListener {
	final DispatchActivity activity;

	DispatchCloseListener(DispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
