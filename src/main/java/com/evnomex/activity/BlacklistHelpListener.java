/*
 * Opens the help document screen from the blacklist manage screen with request code 0, so any
 * result returns to that activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class BlacklistHelpListener implements View.OnClickListener {
	
	final BlacklistManageActivity activity;
	
	BlacklistHelpListener(BlacklistManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
