/*
 * Opens the help document screen from the building upgrade screen with request code 0, so any
 * result returns to that activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class BuildingUpgradeHelpListener implements View.OnClickListener {
	
	final BuildingUpgradeActivity activity;
	
	BuildingUpgradeHelpListener(BuildingUpgradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
