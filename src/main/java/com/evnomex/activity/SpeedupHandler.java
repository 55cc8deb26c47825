package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/** Runs the timer's refresh (what 4) on the UI thread. */
class SpeedupHandler extends Handler {
	final SpeedupActivity activity;

	SpeedupHandler(SpeedupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (4 == msg.what) {
			activity.refreshTimeView();
		}
	}
}
