/*
 * Opens the help document screen from the settings screen. It is started for a result with request
 * code 0 and gets no intent extras.
 */
package com.evnomex.platform;

import android.content.Intent;
import android.view.View;

import com.evnomex.activity.HelpDocumentActivity;

class MoreHelpClickListener implements View.OnClickListener {
	final MoreActivity owner;

	MoreHelpClickListener(MoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(owner, HelpDocumentActivity.class);
		owner.startActivityForResult(intent, 0);
	}
}
