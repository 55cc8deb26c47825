/*
 * Opens the help document screen from the treasure chest screen, starting it for a result with
 * request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class TreasureChestHelpClickListener implements View.OnClickListener {
	final TreasureChestActivity activity;
	
	TreasureChestHelpClickListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass( activity, HelpDocumentActivity.class );
		activity.startActivityForResult( intent, 0 );	
	}
	
}
