/*
 * Starts HelpDocumentActivity with an explicit intent and request code 0; the dispatch screen is
 * not finished, so it stays beneath the help screen until that returns.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen from the dispatch screen.
 */
class DispatchHelpListener implements View.OnClickListener {
	final DispatchActivity activity;

	DispatchHelpListener(DispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
