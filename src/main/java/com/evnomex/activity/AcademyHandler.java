/*
 * Forwards messages with code 4 to the academy activity's updateTimers; messages with any other
 * code are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class AcademyHandler extends Handler {
	
	final AcademyActivity activity;
	
	public AcademyHandler(AcademyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (4 == msg.what) {
			activity.updateTimers();
		}
	}
}
