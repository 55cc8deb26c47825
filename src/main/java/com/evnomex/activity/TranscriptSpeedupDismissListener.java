/*
 * When the transcript screen's dialog is dismissed, clears the activity's dialog field so it stops
 * pointing at a closed dialog, and logs under "tracer".
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.util.Log;

class TranscriptSpeedupDismissListener implements OnDismissListener{

	final TranscriptActivity activity;
	
	TranscriptSpeedupDismissListener(TranscriptActivity activity){
		this.activity = activity;
	}
	
	public void onDismiss(DialogInterface dlg){
		activity.dialog = null;
		Log.e("tracer", "dlg dismiss");
	}
	
}
