/*
 * Opens HelpDocumentActivity from the defence-building screen with request code 0, leaving that
 * screen beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/** 查看帮助监听*/
class DefenBuildingHelpListener implements View.OnClickListener {
	final DefenBuildingActivity activity;

	DefenBuildingHelpListener(DefenBuildingActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
