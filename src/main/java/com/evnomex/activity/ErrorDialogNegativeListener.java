/*
 * Negative button of a SpeedupActivity dialog; its click does nothing, and the dialog closes by
 * itself as alert buttons do.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class ErrorDialogNegativeListener implements DialogInterface.OnClickListener {
	final SpeedupActivity activity;

	ErrorDialogNegativeListener(SpeedupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
