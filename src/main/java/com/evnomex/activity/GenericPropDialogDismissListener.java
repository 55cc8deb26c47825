/*
 * When the buy dialog is dismissed, clears buyDialog so null marks that no buy dialog is open, and
 * writes a debug log line.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.util.Log;

class GenericPropDialogDismissListener implements DialogInterface.OnDismissListener {

	final GenericPropActivity genericPropActivity;
	
	GenericPropDialogDismissListener(GenericPropActivity activity)
	{
		genericPropActivity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		genericPropActivity.buyDialog = null;
		
		Log.e("devuser", "dlg dismiss");
	}

}
