/*
 * Dialog button handler that opens the charge screen with request code 0. It ignores which button
 * was pressed, so it acts the same on any button it is attached to.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class UnionMiliActionChargeListener implements DialogInterface.OnClickListener {

	final UnionMiliActionActivity activity;

	UnionMiliActionChargeListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(activity,ChargeActivity.class);		
		activity.startActivityForResult(intent, 0);
	}

}
