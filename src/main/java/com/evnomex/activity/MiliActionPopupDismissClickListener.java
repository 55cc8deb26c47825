/*
 * Same effect as the generate dialog's close button: if generateDialog is set, it is dismissed and
 * the field is reset to null.
 */
package com.evnomex.activity;

import android.view.View;

class MiliActionPopupDismissClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	MiliActionPopupDismissClickListener(MiliActionActivity miliactionactivity)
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
