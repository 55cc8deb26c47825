/*
 * Opens HelpDocumentActivity from the mail screen with request code 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MailHelpClickListener implements OnClickListener {
	final MailActivity	activity;

	MailHelpClickListener( MailActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View src ) {
		Intent myIntent = new Intent();
		myIntent.setClass( activity, HelpDocumentActivity.class );
		activity.startActivityForResult( myIntent, 0 );
	}
}
