/*
 * Closes the enhanced production screen: it removes it from the GameRequests listeners first, then
 * sets a cancelled result with no data and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class EnhancedProductionCloseListener implements View.OnClickListener {
	final EnhancedProductionActivity activity;

	EnhancedProductionCloseListener(EnhancedProductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
