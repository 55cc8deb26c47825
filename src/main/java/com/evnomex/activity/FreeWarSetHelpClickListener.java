/*
 * Opens the help document screen from the avoid-war screen with request code 0; this listener does
 * not handle any result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class FreeWarSetHelpClickListener implements View.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	FreeWarSetHelpClickListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(View view) {
		
		Intent intent = new Intent();
		
		intent.setClass(freeWarSetActivity, HelpDocumentActivity.class);
		
		freeWarSetActivity.startActivityForResult(intent, 0);
		
	}
}
