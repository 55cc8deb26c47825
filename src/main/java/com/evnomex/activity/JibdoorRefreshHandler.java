/*
 * Handler for JibdoorActivity that calls updateTimers when a message with what 4 arrives; every
 * other code is ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class JibdoorRefreshHandler extends Handler{
	final JibdoorActivity activity;
	public JibdoorRefreshHandler(JibdoorActivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) { 
		switch (msg.what) {
		case 4:
			activity.updateTimers();
			break;
		default:
			break;
		}
	}
}
