/*
 * Cancel button for the reinforce dialog. If a dialog is held, it is dismissed and the activity's
 * reinforceDialog field is cleared so later checks see none open.
 */
package com.evnomex.activity;

import android.view.View;

class MiliActionCancelClickListener implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;

	MiliActionCancelClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.reinforceDialog != null)
		{
			activity.reinforceDialog.dismiss();
			activity.reinforceDialog = null;
		}
	}
}
