/*
 * Clears the activity's amountDialog reference whenever that dialog is dismissed, so later checks
 * see that no dialog is open.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class PropDialogDismissListener implements android.content.DialogInterface.OnDismissListener {

	final GenericPropActivity activity;

	PropDialogDismissListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.amountDialog = null;
	}

}
