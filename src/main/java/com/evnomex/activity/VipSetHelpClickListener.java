package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen as a sub-activity with request code 0.
 */
class VipSetHelpClickListener implements View.OnClickListener {

	final VIPSetActivity activity;
	VipSetHelpClickListener(VIPSetActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
	
}
