/*
 * When a dialog is dismissed, nulls platformLogin's dialog field, so later checks of login.dialog
 * see no dialog.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class LoginDialogDismissListener implements
DialogInterface.OnDismissListener {
	final platformLogin login;
	LoginDialogDismissListener(platformLogin login){
		this.login = login;
	}
	@Override
	public void onDismiss(DialogInterface dialog)
	{
	    if (login.dialog != null)
	    {
	        login.dialog = null;
	    }
	}
}
