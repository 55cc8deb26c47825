/*
 * Dialog button that opens the platform ChargeActivity from the prop screen. It is started for a
 * result with request code 0.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class PropChargeClickListener implements android.content.DialogInterface.OnClickListener {

	final GenericPropActivity activity;

	PropChargeClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
