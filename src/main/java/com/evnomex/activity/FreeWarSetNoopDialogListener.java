/*
 * Dialog click handler that ignores the click and keeps the activity reference without using it.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class FreeWarSetNoopDialogListener implements DialogInterface.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	FreeWarSetNoopDialogListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {}
	
}
