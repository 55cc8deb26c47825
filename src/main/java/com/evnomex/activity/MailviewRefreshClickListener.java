package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * This button opens the info popup.
 */
class MailviewRefreshClickListener implements OnClickListener {
	final MailviewActivity	activity;

	MailviewRefreshClickListener( MailviewActivity a ) {
		activity = a;
	}

	public void onClick( View source ) {
		activity.showInfoPopup();
	}
}
