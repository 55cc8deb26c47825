/*
 * Clears the activity's dialog reference whenever that dialog is dismissed, so later checks see
 * none open.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class UnionNoJoinDismissListener implements DialogInterface.OnDismissListener {

	final UnionNoJoinActivity activity;

	UnionNoJoinDismissListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.dialog = null;
	}
}
