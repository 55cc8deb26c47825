/*
 * Opens HelpDocumentActivity from the title screen with request code 0; the title screen stays
 * open beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * 爵位信息的帮助按钮监听器
 */
class PeerInfoHelpListener implements View.OnClickListener {
	final PeerInfoActivity activity;

	PeerInfoHelpListener(PeerInfoActivity activity) {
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
