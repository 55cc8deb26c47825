/*
 * Help button on the academy upgrade screen: starts HelpDocumentActivity for result with request
 * code 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class OpenAcademyHelpListener implements View.OnClickListener {
	final AcademyUpgradeActivity activity;

	OpenAcademyHelpListener(AcademyUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
