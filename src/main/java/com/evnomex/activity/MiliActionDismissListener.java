/*
 * When the report dialog is dismissed, the activity's reportDialog reference is dropped so the
 * field no longer points at a closed dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class MiliActionDismissListener implements DialogInterface.OnDismissListener
{
	final MiliActionActivity activity;
	
	MiliActionDismissListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onDismiss(DialogInterface dialoginterface)
	{
        if(activity.reportDialog != null)
            activity.reportDialog = null;
	}
}
