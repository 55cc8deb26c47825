/*
 * Clears MiliActionActivity.reinforceDialog once that dialog is dismissed by any route, so a later
 * null check treats it as closed.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class MiliActionDialogDismissListener implements DialogInterface.OnDismissListener
{

	final MiliActionActivity activity;

	MiliActionDialogDismissListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onDismiss(DialogInterface dialoginterface)
	{
		if(activity.reinforceDialog != null)
			activity.reinforceDialog = null;
	}
}
