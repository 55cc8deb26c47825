/*
 * Dialog button handler for the treasure chest screen that keeps the activity reference and does
 * nothing when clicked.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class TreasureChestCancelListener implements DialogInterface.OnClickListener {

	final TreasureChestActivity activity;
	
	TreasureChestCancelListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
