/*
 * Resets the stored dialog on the activity, reached through the owning click listener, whenever
 * that dialog is dismissed.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class DismissClearDialogListener implements DialogInterface.OnDismissListener {
	
	final AccountManageClickListener dialogOwner;
	
	DismissClearDialogListener( AccountManageClickListener dialogOwner ) 
	{
		this.dialogOwner = dialogOwner;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		dialogOwner.activity.dialog = null;		
	}
}
