/*
 * Exit button for the market. It sets RESULT_CANCELED, unregisters the activity from GameRequests
 * so no more responses reach it, and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class MarketExitClickListener implements OnClickListener {
	MarketActivity activity;
	
	MarketExitClickListener(MarketActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}

}
