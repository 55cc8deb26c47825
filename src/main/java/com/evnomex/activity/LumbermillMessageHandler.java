/*
 * Handler for the lumbermill's timer ticks (what 4): once countdownFinished is set, each tick
 * reloads the screen; before that it only refreshes the timers.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class LumbermillMessageHandler extends Handler {
	final LumbermillActivity	activity;

	public LumbermillMessageHandler( LumbermillActivity a ) {
		activity = a;
	}

	@Override
	public void handleMessage( Message msg ) {
		// 4: timer tick
		if( msg.what == 4 ) {
			if( activity.countdownFinished ) {
				activity.reload();
			}
			else {
				activity.refreshTimers();
			}
		}
	}
}
