/*
 * Close button for the prop screen: it first unregisters the screen from GameRequests, then
 * reports result 0 with no data and finishes.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class PropCloseClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	PropCloseClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.setResult(0, null);
		activity.finish();
	}

}
