/*
 * Runs on the thread that created it and refreshes the remaining value on the VIP settings screen
 * when a message with what equal to 4 arrives. Any other message is ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class VipSetUpdateHandler extends Handler {

	final VIPSetActivity activity;

	public VipSetUpdateHandler(VIPSetActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		if (4 == msg.what) {
			activity.refreshRemaining();
		}
	}
	
}
