/*
 * Clears the activity's dialog reference whenever the dialog it is attached to is dismissed, and
 * logs the event.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.util.Log;

class PrayTreeDismissListener implements DialogInterface.OnDismissListener {
	
	final PrayTreeActivity activity;
	
	PrayTreeDismissListener(final PrayTreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.dialog = null;
		Log.e("praytree", "dlg dismiss");
	}

}
