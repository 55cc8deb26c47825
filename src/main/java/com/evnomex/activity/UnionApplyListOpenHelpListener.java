/*
 * Opens the help document screen over the apply list, waiting for a result with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionApplyListOpenHelpListener implements View.OnClickListener {

	final UnionManageApplyListActivity activity;

	UnionApplyListOpenHelpListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
