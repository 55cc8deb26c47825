/*
 * Button that dismisses the amount dialog and clears its reference; when the reference is already
 * null, it does nothing.
 */
package com.evnomex.activity;

import android.view.View;

class PropDismissDialogClickListener implements View.OnClickListener {

	final GenericPropActivity activity;

	PropDismissDialogClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		if (activity.amountDialog != null) {
			activity.amountDialog.dismiss();
			activity.amountDialog = null;
		}
	}

}
