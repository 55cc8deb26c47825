/*
 * Dialog button handler on the prop screen; clicking it runs no code.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class PropIgnoreDialogListener implements android.content.DialogInterface.OnClickListener {

	final GenericPropActivity activity;

	PropIgnoreDialogListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {

	}

}
