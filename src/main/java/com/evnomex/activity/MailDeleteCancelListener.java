/*
 * Dialog click listener that does nothing, so choosing it leaves every mail list unchanged.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class MailDeleteCancelListener implements OnClickListener {
	final MailActivity	activity;

	MailDeleteCancelListener( MailActivity activity ) {
		this.activity = activity;
	}

	public void onClick( DialogInterface dialog, int which ) {
	}
}
