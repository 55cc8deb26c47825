/*
 * Confirm button of the logout dialog. It calls the settings screen's logout and ignores which
 * button was pressed.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class MoreLogoutConfirmListener implements DialogInterface.OnClickListener {
	final MoreActivity owner;

	MoreLogoutConfirmListener(MoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.logout();
	}

}
