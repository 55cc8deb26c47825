/*
 * Back-login button listener for the disconnect prompt built by showHeartbeatConfirm; its onClick
 * does nothing, so the click only closes the dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

/** Confirm Back Login button listener*/
class BaseConfirmNegativeListener implements DialogInterface.OnClickListener {
	final GameBaseActivity owner;

	BaseConfirmNegativeListener(GameBaseActivity parent){
		owner = parent;
	}

	public void onClick(DialogInterface dialog, int which) {

	}
}
