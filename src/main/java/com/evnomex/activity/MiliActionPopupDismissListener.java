/*
 * Resets generateDialog to null when that dialog is dismissed by any route, keeping the field in
 * step with what is on screen.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class MiliActionPopupDismissListener
	implements DialogInterface.OnDismissListener
{

	final MiliActionActivity activity;
	
	MiliActionPopupDismissListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onDismiss(DialogInterface dialoginterface)
	{
		if(activity.generateDialog != null)
			activity.generateDialog = null;
	}
}
