/*
 * Opens HelpDocumentActivity from the governing screen with request code 0; the governing screen
 * stays open beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 政事堂帮助按钮监听器
 */
class OfficialGovernHelpListener implements View.OnClickListener {
	final OfficialGovernActivity activity;

	OfficialGovernHelpListener(OfficialGovernActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent,
				0);
	}
}
