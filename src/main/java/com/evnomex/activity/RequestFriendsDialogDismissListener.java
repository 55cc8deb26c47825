/*
 * Dismiss handler for the friend dialog. It logs the dismissal and clears the activity's
 * friendDialog reference, so the activity no longer holds the closed dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.util.Log;

public class RequestFriendsDialogDismissListener implements OnDismissListener
{
	final RequestFriendsActivity activity;
	
	public RequestFriendsDialogDismissListener(RequestFriendsActivity acti)
	{
		this.activity = acti;
	}

	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		Log.e("", "the dialog dismiss !");
		activity.friendDialog = null;
	}
}
