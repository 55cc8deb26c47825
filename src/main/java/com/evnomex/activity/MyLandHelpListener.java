/*
 * Opens HelpDocumentActivity from the land screen with request code 0; the land screen stays open
 * beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 我的裙地帮助按钮监听器
 */
class MyLandHelpListener implements View.OnClickListener {
	final MyLandActivity activity;

	MyLandHelpListener(MyLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
