package com.evnomex.activity;

import android.content.DialogInterface;

/**
 * Clears the military score screen's player dialog once it is dismissed.
 */
class CbtScoreDismissListener implements DialogInterface.OnDismissListener {
	final SubPlyCbtScoreActivity activity;

	CbtScoreDismissListener(SubPlyCbtScoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.dialog = null;
	}
}
