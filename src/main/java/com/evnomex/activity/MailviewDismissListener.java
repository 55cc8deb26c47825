/*
 * Clears the activity's replyDialog whenever that dialog is dismissed, by any route, and logs the
 * event at error level under the tag "dev".
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.util.Log;

class MailviewDismissListener implements OnDismissListener {
	final MailviewActivity	activity;

	MailviewDismissListener( MailviewActivity a ) {
		activity = a;
	}

	public void onDismiss( DialogInterface dialog ) {
		activity.replyDialog = null;
		Log.e( "dev", "dlg dismiss" );
	}
}
