package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Despite its name, this button asks to clear all mail by showing the delete confirmation.
 */
public class MailRefreshClickListener implements OnClickListener {
	final MailActivity	activity;

	public MailRefreshClickListener( MailActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		activity.showDeleteConfirm();

	}
}
