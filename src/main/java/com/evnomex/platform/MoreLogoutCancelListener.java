/*
 * Cancel button of the logout dialog. It does nothing, so the dialog simply closes and the user
 * stays logged in.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class MoreLogoutCancelListener implements DialogInterface.OnClickListener {
	final MoreActivity owner;

	MoreLogoutCancelListener(MoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
