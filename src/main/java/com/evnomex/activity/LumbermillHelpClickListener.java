/*
 * Opens HelpDocumentActivity from the lumbermill screen with request code 0 and no extras, without
 * finishing the lumbermill activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class LumbermillHelpClickListener implements OnClickListener {
	final LumbermillActivity	activity;

	LumbermillHelpClickListener( LumbermillActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View src ) {
		Intent myIntent = new Intent();
		myIntent.setClass( activity, HelpDocumentActivity.class );
		activity.startActivityForResult( myIntent, 0 );
	}
}
