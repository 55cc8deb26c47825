package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * This button opens the friend list to pick a player from.
 */
class MailviewPlayerPickClickListener implements OnClickListener {
	final MailviewActivity	activity;

	MailviewPlayerPickClickListener( MailviewActivity a ) {
		activity = a;
	}

	public void onClick( View source ) {
		activity.showPlayerPicker();
	}
}
