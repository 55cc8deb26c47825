/*
 * Opens HelpDocumentActivity from EquipmentsActivity with request code 0 and no extras, the same
 * way the equipment detail screen does.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class EquipmentsHelpListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentsHelpListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
    	Intent intent = new Intent();   	
    	intent.setClass(activity, HelpDocumentActivity.class);   
    	activity.startActivityForResult(intent, 0);
	}
}
