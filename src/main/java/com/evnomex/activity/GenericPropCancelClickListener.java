/*
 * Dialog button handler for the prop screen that does nothing, leaving any closing to the dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class GenericPropCancelClickListener implements DialogInterface.OnClickListener {

	final GenericPropActivity genericPropActivity;
	
	
	GenericPropCancelClickListener(GenericPropActivity activity)
	{
		genericPropActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
