/*
 * Closes the activity's dialog on click and clears the activity's reference to it.
 */
package com.evnomex.activity;

import android.view.View;

class PrayTreeDialogCloseListener implements View.OnClickListener {
	
	final PrayTreeActivity activity;
	
	PrayTreeDialogCloseListener(final PrayTreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.dialog.dismiss();
		// Cleared after dismiss so the activity holds no stale dialog.
		activity.dialog = null;
	}

}
