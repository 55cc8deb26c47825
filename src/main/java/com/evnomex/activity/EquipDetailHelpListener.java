/*
 * Opens HelpDocumentActivity from EquipDetailActivity on click, using startActivityForResult with
 * request code 0 and an intent that carries no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class EquipDetailHelpListener implements View.OnClickListener {
	final EquipDetailActivity activity;
	
	EquipDetailHelpListener(
			EquipDetailActivity activity
			) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
    	Intent intent = new Intent();   	
    	intent.setClass(activity, HelpDocumentActivity.class);   
    	activity.startActivityForResult(intent, 0);
	}
}
