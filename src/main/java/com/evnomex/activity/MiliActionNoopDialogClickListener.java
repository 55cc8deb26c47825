/*
 * Dialog button handler with an empty body, so the press runs no code in MiliActionActivity.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class MiliActionNoopDialogClickListener
	implements android.content.DialogInterface.OnClickListener
{

	final MiliActionActivity activity;
	
	MiliActionNoopDialogClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
	}
}
