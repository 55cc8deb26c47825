/*
 * View click counterpart of the charge dialog handler: a tap starts ChargeActivity for result with
 * request code 0, leaving the enhanced production screen open.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.platform.ChargeActivity;

class EnhancedProductionChargeListener implements View.OnClickListener {
	final EnhancedProductionActivity activity;

	EnhancedProductionChargeListener(EnhancedProductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
