/*
 * Dialog button handler for the enhanced production screen; whichever button it serves, it starts
 * ChargeActivity for result with request code 0.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class EnhancedProductionChargeDialogListener implements DialogInterface.OnClickListener {
	final EnhancedProductionActivity activity;

	EnhancedProductionChargeDialogListener(EnhancedProductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
