/*
 * Opens the help document screen over the introduction editor, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionModifyIntroHelpListener implements View.OnClickListener {

	final UnionManageModifyIntroActivity activity;

	UnionModifyIntroHelpListener(UnionManageModifyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
