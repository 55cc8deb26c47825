/*
 * Cancel handler for a prop screen dialog; clicking it runs no code.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class PropCancelDialogListener implements android.content.DialogInterface.OnClickListener {

	final GenericPropActivity activity;

	PropCancelDialogListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {

	}

}
