/*
 * Dialog button handler that opens ChargeActivity with request code 0, whatever button index i it
 * receives, so the result returns to MiliActionActivity.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class MiliActionChargeDialogClickListener
	implements android.content.DialogInterface.OnClickListener
{

	final MiliActionActivity activity;
	
	MiliActionChargeDialogClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i)
	{
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
