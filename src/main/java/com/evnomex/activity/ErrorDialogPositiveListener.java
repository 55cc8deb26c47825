/*
 * On a click, starts ChargeActivity from the speedup screen with request code 0, so the result
 * comes back to SpeedupActivity's onActivityResult.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

/** "Not enough gold": yes opens the charge screen. */
class ErrorDialogPositiveListener implements DialogInterface.OnClickListener {
	final SpeedupActivity activity;

	ErrorDialogPositiveListener(SpeedupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
