/*
 * Close button for the reinforce dialog, with the same effect as the cancel listener: a held
 * dialog is dismissed and reinforceDialog reset to null.
 */
package com.evnomex.activity;

import android.view.View;

class MiliActionDialogCloseClickListener implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;

	MiliActionDialogCloseClickListener(MiliActionActivity miliactionactivity)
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
