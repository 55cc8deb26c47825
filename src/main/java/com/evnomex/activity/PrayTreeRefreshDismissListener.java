/*
 * When the dialog it is attached to closes, one use is taken off remaining before state is reset
 * and the view redrawn, so the redraw shows the new count.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class PrayTreeRefreshDismissListener implements DialogInterface.OnDismissListener {
	
	final PrayTreeActivity activity;
	
	PrayTreeRefreshDismissListener(PrayTreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		activity.treeData.remaining --;
    	activity.resetState();
    	activity.updateView();
	}
}
