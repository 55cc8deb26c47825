/*
 * Opens the charge screen for a result with request code 0 when its dialog button is pressed. The
 * VIP settings screen stays underneath and can receive the result.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class VipSetChargeDialogListener implements DialogInterface.OnClickListener {

	final VIPSetActivity activity;

	VipSetChargeDialogListener(VIPSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
	
}
