/*
 * Dialog button listener that notifies all guides through GuideController and then logs the player
 * out through the platform login.
 */
package com.evnomex.gameguider;

import android.content.DialogInterface;

import com.evnomex.platform.platformLogin;

class GuideDialogLogoutListener implements DialogInterface.OnClickListener {
	final GuideDialog guider;

	GuideDialogLogoutListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GuideController.getInstance().notifyAllGuides();
		platformLogin.logout();
	}

}
