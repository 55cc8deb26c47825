/*
 * Opens the help document screen over the notice editor, using request code 0, and waits for its
 * result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionModifyNoticeHelpListener implements View.OnClickListener {

	final UnionManageModifyNoticeActivity activity;

	UnionModifyNoticeHelpListener(UnionManageModifyNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
