/*
 * Close button with the same effect as cancel: the held dialog is dismissed and the activity's
 * dialog field is set to null.
 */
package com.evnomex.activity;

import android.view.View;

class MyCitiesDialogCloseClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	MyCitiesDialogCloseClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.dialog != null)
		{
			activity.dialog.dismiss();
			activity.dialog = null;
		}
	}
}
