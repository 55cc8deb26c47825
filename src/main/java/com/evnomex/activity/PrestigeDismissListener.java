package com.evnomex.activity;

import android.content.DialogInterface;

/**
 * Clears the prestige screen's player dialog once it is dismissed.
 */
class PrestigeDismissListener implements DialogInterface.OnDismissListener {
	final SubPlyPrestigeActivity activity;

	PrestigeDismissListener(SubPlyPrestigeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.dialog = null;
	}
}
