/*
 * Close button for the generate dialog. A held dialog is dismissed and generateDialog is nulled so
 * the activity sees no dialog open.
 */
package com.evnomex.activity;

import android.view.View;

class MiliActionPopupCloseClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	MiliActionPopupCloseClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.generateDialog != null)
		{
			activity.generateDialog.dismiss();
			activity.generateDialog = null;
		}
	}
}
