/*
 * Opens HelpDocumentActivity over the purchase-amount screen. It is started for a result with
 * request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class GoldBuySubHelpClickListener implements android.view.View.OnClickListener {
	final GoldBuySubActivity activity;

	GoldBuySubHelpClickListener(GoldBuySubActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
