/*
 * Clears MyCitiesActivity.dialog after the dialog is dismissed by any route, matching what the
 * cancel and close buttons do.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class MyCitiesDialogDismissListener
	implements DialogInterface.OnDismissListener
{

	final MyCitiesActivity activity;

	MyCitiesDialogDismissListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onDismiss(DialogInterface dialoginterface)
	{
		if(activity.dialog != null)
			activity.dialog = null;
	}
}
