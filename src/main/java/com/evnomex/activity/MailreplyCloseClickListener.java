/*
 * Closes the reply screen: it reports RESULT_CANCELED with no data, detaches the activity from
 * GameRequests and finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class MailreplyCloseClickListener implements OnClickListener {
	final MailreplyActivity	activity;

	MailreplyCloseClickListener( MailreplyActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View src ) {
		activity.setResult( Activity.RESULT_CANCELED, null );
		GameRequests.removeListener( activity );
		activity.finish();
	}
}
