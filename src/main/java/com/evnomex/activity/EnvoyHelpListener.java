/*
 * Starts HelpDocumentActivity with an explicit intent and request code 0; the envoy screen is not
 * finished, so it stays beneath the help screen.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen from the envoy screen.
 */
class EnvoyHelpListener implements View.OnClickListener {
	final EnvoyActivity activity;

	EnvoyHelpListener(EnvoyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
