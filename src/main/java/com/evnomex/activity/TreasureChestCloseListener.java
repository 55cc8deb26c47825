/*
 * Closes the treasure chest screen with a cancelled result and no data, after first removing the
 * activity from the game request listeners.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class TreasureChestCloseListener implements View.OnClickListener {
	final TreasureChestActivity activity;
	
	TreasureChestCloseListener( TreasureChestActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GameRequests.removeListener( activity );
		activity.setResult( Activity.RESULT_CANCELED, null );
		activity.finish();
	}
}
