/*
 * Dialog button handler with an empty body, so pressing its button starts no action on the VIP
 * settings screen.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class VipSetDismissDialogListener implements DialogInterface.OnClickListener {

	final VIPSetActivity activity;

	VipSetDismissDialogListener(VIPSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
	}
	
}
