package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * This button only shows the friend list to pick a player from.
 */
public class MailreplyPlayerPickClickListener implements OnClickListener {
	final MailreplyActivity	activity;

	public MailreplyPlayerPickClickListener( MailreplyActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		activity.showPlayerPicker();
	}
}
