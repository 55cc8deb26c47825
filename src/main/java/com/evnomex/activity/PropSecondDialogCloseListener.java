/*
 * Close button of the buy dialog: it dismisses the dialog and clears buyDialog, which must be
 * non-null when clicked.
 */
package com.evnomex.activity;

import android.view.View;

class PropSecondDialogCloseListener implements View.OnClickListener {

	final GenericPropActivity activity;

	PropSecondDialogCloseListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.buyDialog.dismiss();
		activity.buyDialog = null;
	}

}
