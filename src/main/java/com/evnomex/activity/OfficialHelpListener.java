/*
 * Opens HelpDocumentActivity from the official screen with request code 0; the official screen
 * stays open beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 官府帮助按钮监听器
 */
class OfficialHelpListener implements View.OnClickListener {
	final OfficialActivity activity;

	OfficialHelpListener(OfficialActivity activity) {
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
