/*
 * Close button for the purchase-amount screen: it reports result code 0 with no data, unregisters
 * the screen from GameRequests, then finishes it.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class GoldBuySubCloseClickListener implements android.view.View.OnClickListener {
	final GoldBuySubActivity activity;

	GoldBuySubCloseClickListener(GoldBuySubActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(0, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
