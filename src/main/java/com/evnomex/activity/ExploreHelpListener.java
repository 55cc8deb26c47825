/*
 * Opens HelpDocumentActivity from ExploreActivity through startActivityForResult, with request
 * code 0 and an intent that carries no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class ExploreHelpListener implements View.OnClickListener {
	final ExploreActivity activity;
	
	ExploreHelpListener(
			ExploreActivity activity
			) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
    	intent.setClass(activity, HelpDocumentActivity.class);   
    	activity.startActivityForResult(intent, 0);
	}
	
}
