/*
 * Help button on the method screen: starts HelpDocumentActivity for result with request code 0 and
 * no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class OpenMethodHelpListener implements View.OnClickListener{
    final HerosubMethodActivity activity;
	OpenMethodHelpListener(HerosubMethodActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
