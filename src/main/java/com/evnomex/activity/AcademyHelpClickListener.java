/*
 * Click handler for the academy screen that opens HelpDocumentActivity for a result with request
 * code 0, so any reply goes back to AcademyActivity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class AcademyHelpClickListener implements View.OnClickListener {

	final AcademyActivity activity;

	AcademyHelpClickListener(AcademyActivity acai) {
		activity = acai;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
