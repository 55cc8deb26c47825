/*
 * Cancel button of TranscriptSelectCorpsActivity, which sets RESULT_CANCELED, removes the activity
 * as a GameRequests listener and then finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class SelectCorpsCancelClickListener implements OnClickListener {
	final TranscriptSelectCorpsActivity activity;

	SelectCorpsCancelClickListener(TranscriptSelectCorpsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
