/*
 * Cancel button for MyCitiesActivity's dialog. A held dialog is dismissed and the field nulled so
 * it is not dismissed twice.
 */
package com.evnomex.activity;

import android.view.View;

class MyCitiesDialogCancelClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	MyCitiesDialogCancelClickListener(MyCitiesActivity mycitiesactivity)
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
