/*
 * Dialog click handler for the treasure chest screen whose onClick is empty, so the button runs no
 * code.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class TreasureChestNoopListener implements
		android.content.DialogInterface.OnClickListener {
	final TreasureChestActivity activity;

	TreasureChestNoopListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
	}
}
