/*
 * Opens the help document screen from the attack screen, started for a result with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class AttackHelpClickListener implements View.OnClickListener {
	final AttackActivity activity;

	AttackHelpClickListener(AttackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}	
}
