/*
 * Help button of TreasureActivity, which opens HelpDocumentActivity for a result with request code
 * 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TreasureHelpClickListener implements OnClickListener {
	final TreasureActivity activity;
	
	TreasureHelpClickListener(TreasureActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent();
        i.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(i, 0);
	}
}
