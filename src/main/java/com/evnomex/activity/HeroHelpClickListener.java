/*
 * Opens HelpDocumentActivity from the hero screen. It is started for a result with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class HeroHelpClickListener implements android.view.View.OnClickListener {

	final HeroActivity activity;

	HeroHelpClickListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
