/*
 * Opens HelpDocumentActivity over the gold purchase screen. It is started for a result with
 * request code 0, and the purchase screen stays underneath.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class GoldBuyHelpClickListener implements android.view.View.OnClickListener {
	final GoldBuyActivity activity;

	GoldBuyHelpClickListener(GoldBuyActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
