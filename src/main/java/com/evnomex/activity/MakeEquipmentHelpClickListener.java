/*
 * Opens the help document screen for the equipment-making activity with request code 0 and no
 * extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MakeEquipmentHelpClickListener implements OnClickListener {
	MakeEquipmentActivity activity;
	
	MakeEquipmentHelpClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		it.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(it, 0);
	}

}
