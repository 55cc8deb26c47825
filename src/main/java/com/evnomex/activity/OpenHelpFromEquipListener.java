/*
 * Help button on the equipment screen: starts HelpDocumentActivity for result, request code 0,
 * with an Intent carrying no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class OpenHelpFromEquipListener implements View.OnClickListener {
  	final HerosubEquipActivity activity;
       OpenHelpFromEquipListener(HerosubEquipActivity activity){
    		this.activity = activity;
    }
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
