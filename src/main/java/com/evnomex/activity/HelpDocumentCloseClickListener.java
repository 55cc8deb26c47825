/*
 * Close button for the help screen: it returns result code 0 with no data and finishes the screen.
 */
package com.evnomex.activity;

import android.view.View;

class HelpDocumentCloseClickListener implements android.view.View.OnClickListener {
	final HelpDocumentActivity activity;

	HelpDocumentCloseClickListener(HelpDocumentActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(0, null);
		activity.finish();
	}
}
