package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * The button with the refresh id asks to clear all mail by showing the delete confirmation.
 */
public class MailDeleteClickListener implements OnClickListener {
	final MailActivity	activity;

	public MailDeleteClickListener( MailActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		activity.showDeleteConfirm();

	}
}
