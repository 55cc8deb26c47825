/*
 * Clears the action dialog reference whenever that dialog is dismissed, so the activity never
 * keeps a closed dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class UnionMiliActionDialogDismissListener implements DialogInterface.OnDismissListener {

	final UnionMiliActionActivity activity;

	UnionMiliActionDialogDismissListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (activity.actionDialog != null) {
			activity.actionDialog = null;
		}
	}

}
