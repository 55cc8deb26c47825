/*
 * Opens MailreplyActivity from the mail screen with no extras and request code 0, so the reply
 * screen gets no preset values from here.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

public class MailComposeClickListener implements OnClickListener {
	final MailActivity	activity;

	public MailComposeClickListener( MailActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		Intent i = new Intent();
		i.setClass( activity, MailreplyActivity.class );
		activity.startActivityForResult( i, 0 );
	}
}
