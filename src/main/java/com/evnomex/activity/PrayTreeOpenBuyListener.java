/*
 * Each click calls showBuyDialog, which returns at once while a buy dialog is already set.
 */
package com.evnomex.activity;

import android.view.View;

class PrayTreeOpenBuyListener implements View.OnClickListener {
	final PrayTreeActivity activity;

	PrayTreeOpenBuyListener(PrayTreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showBuyDialog();
	}
}
