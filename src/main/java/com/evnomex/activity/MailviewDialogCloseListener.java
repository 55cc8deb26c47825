/*
 * Dismisses the reply dialog and clears the activity's reference; replyDialog must be set when
 * this runs, or the dismiss call throws.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MailviewDialogCloseListener implements OnClickListener {
	final MailviewActivity	activity;

	MailviewDialogCloseListener( MailviewActivity a ) {
		activity = a;
	}

	public void onClick( View source ) {
		activity.replyDialog.dismiss();
		activity.replyDialog = null;
	}
}
