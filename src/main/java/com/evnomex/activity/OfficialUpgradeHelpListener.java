/*
 * Opens HelpDocumentActivity from the upgrade screen with request code 0; the upgrade screen stays
 * open beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 官府升级帮助按钮监听器
 */
class OfficialUpgradeHelpListener implements View.OnClickListener {
	final OfficialUpgradeActivity activity;

	OfficialUpgradeHelpListener(OfficialUpgradeActivity activity) {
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
