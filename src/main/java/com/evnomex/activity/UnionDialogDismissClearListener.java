/*
 * Clears the union activity's invite dialog reference whenever that dialog is dismissed, whichever
 * way it was closed.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class UnionDialogDismissClearListener implements DialogInterface.OnDismissListener  {

	final UnionActivity activity;
	
	UnionDialogDismissClearListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		activity.inviteDialog = null;	
	}
}
