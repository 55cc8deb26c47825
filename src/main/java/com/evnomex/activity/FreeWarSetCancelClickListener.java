/*
 * Does nothing when the dialog button is pressed; any closing of the dialog is left to the dialog
 * itself.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class FreeWarSetCancelClickListener implements DialogInterface.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	FreeWarSetCancelClickListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {}
}
