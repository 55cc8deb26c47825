/*
 * Retry-dialog button handler that cancels platformLogo's retryDialog and then nulls the field, so
 * the logo no longer holds the cancelled dialog.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener{
	final platformLogo logo;

	CancelDialogListener(platformLogo logo){
		this.logo = logo;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
    {
        logo.retryDialog.cancel();
        logo.retryDialog = null;
    }
}
