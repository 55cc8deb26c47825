/*
 * Closes the login screen's alert dialog when OK is pressed. It uses the owner's stored
 * alertDialog, not the dialog passed in.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class LoginDialogOkListener implements DialogInterface.OnClickListener {
	final platformLogin owner;

	LoginDialogOkListener(platformLogin owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.alertDialog.dismiss();
	}
}
