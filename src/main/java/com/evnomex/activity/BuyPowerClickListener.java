/*
 * Logs the tap under the "tracer" tag, then asks the owning TranscriptActivity to show its speedup
 * dialog.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

public class BuyPowerClickListener implements OnClickListener{

	final TranscriptActivity activity;
	
	public BuyPowerClickListener(TranscriptActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Log.e("tracer", "buy power click ");
		activity.showSpeedupDialog();
	}

}
