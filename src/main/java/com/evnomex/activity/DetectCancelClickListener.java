/*
 * Cancel button of TranscriptDetectActivity, which reports RESULT_CANCELED with no data and closes
 * the activity.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

class DetectCancelClickListener implements OnClickListener {
	final TranscriptDetectActivity activity;

	DetectCancelClickListener(TranscriptDetectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}

}
