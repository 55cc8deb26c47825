/*
 * Dialog button handler for the treasure chest screen that stores the activity and takes no action
 * on click.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class TreasureChestIgnoreListener implements DialogInterface.OnClickListener {
	final TreasureChestActivity activity;
	
	TreasureChestIgnoreListener( TreasureChestActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		
	}
}
