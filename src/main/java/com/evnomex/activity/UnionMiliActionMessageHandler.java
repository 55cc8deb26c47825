/*
 * Message handler for the military action screen that refreshes the row timers in its list layout.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class UnionMiliActionMessageHandler extends Handler {
	
	final UnionMiliActionActivity activity;

	public UnionMiliActionMessageHandler(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Only messages with what equal to 5 trigger a refresh; all other messages are passed to
		// super only.
		if (5 == msg.what) {
			this.activity.refreshTimers(this.activity.listLayout);
		}
	}	
}
