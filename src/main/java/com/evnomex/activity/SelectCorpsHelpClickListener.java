/*
 * Help button of TranscriptSelectCorpsActivity, which starts HelpDocumentActivity for a result
 * with request code 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SelectCorpsHelpClickListener implements OnClickListener {
	final TranscriptSelectCorpsActivity activity;
	
	SelectCorpsHelpClickListener(TranscriptSelectCorpsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(i, 0);
	}
}
