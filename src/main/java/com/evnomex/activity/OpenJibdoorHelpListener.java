/*
 * Help button on the jibdoor screen: opens HelpDocumentActivity for result with request code 0 and
 * no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class OpenJibdoorHelpListener implements View.OnClickListener{
	final JibdoorActivity activity;
	OpenJibdoorHelpListener(JibdoorActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
