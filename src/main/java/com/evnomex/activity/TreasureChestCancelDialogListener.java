/*
 * Dialog button handler for the treasure chest screen that holds the activity but takes no action
 * on click.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class TreasureChestCancelDialogListener implements
		DialogInterface.OnClickListener
{
	final TreasureChestActivity activity;

	TreasureChestCancelDialogListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	public void onClick(DialogInterface arg0, int arg1) {
		
	}
}
