package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * This button only shows the loading dialog.
 */
public class MailreplyRefreshClickListener implements OnClickListener {
	final MailreplyActivity	activity;

	public MailreplyRefreshClickListener( MailreplyActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		activity.showLoadingDialog();
	}
}
