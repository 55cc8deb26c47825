/*
 * When the friend detail dialog closes, logs the dismissal and clears detailDialog, so null means
 * no detail dialog is open.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.util.Log;

public class FriendsDialogDismissListener implements DialogInterface.OnDismissListener {

	final FriendsActivity friendsActivity;
	
	public FriendsDialogDismissListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		Log.e( "", "the dialog dismiss !" );
		
		friendsActivity.detailDialog = null;
		
	}

}
