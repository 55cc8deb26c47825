/*
 * Clears owner.webDialog when the web dialog is dismissed, so the next showWebDialog call builds a
 * new dialog and loads its url.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

/** 取消监听*/
class BaseDialogDismissListener implements DialogInterface.OnDismissListener {
	final GameBaseActivity owner;

	BaseDialogDismissListener(GameBaseActivity parent){
		owner = parent;
	}

	public void onDismiss(DialogInterface dialog) {
		if (owner.webDialog != null){
			owner.webDialog = null;
		}
	}
}
