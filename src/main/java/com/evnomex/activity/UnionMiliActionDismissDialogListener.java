/*
 * Closes the action dialog if one is open.
 */
package com.evnomex.activity;

import android.view.View;

class UnionMiliActionDismissDialogListener implements View.OnClickListener {

	final UnionMiliActionActivity activity;

	UnionMiliActionDismissDialogListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.actionDialog != null) {
			activity.actionDialog.dismiss();
			// Nulling the field keeps later null checks accurate and stops a second dismiss on the
			// same dialog.
			activity.actionDialog = null;
		}
	}

}
