/*
 * Starts HelpDocumentActivity with an explicit intent and request code 0; the detect screen is not
 * finished, so it stays beneath the help screen until that returns.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen from the detect screen.
 */
class DetectHelpListener implements View.OnClickListener {
	final DetectActivity activity;

	DetectHelpListener(DetectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
