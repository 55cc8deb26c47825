/*
 * Close button for the gold purchase screen: it reports result code 0 with no data, unregisters
 * the screen from GameRequests, then finishes it.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class GoldBuyCloseClickListener implements android.view.View.OnClickListener {
	final GoldBuyActivity activity;

	GoldBuyCloseClickListener(GoldBuyActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(0, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
