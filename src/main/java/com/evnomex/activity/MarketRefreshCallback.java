/*
 * Loader task that turns completion into a message with what 1 on activity.handler, where
 * MarketRefreshHandler acts on what 1.
 */
package com.evnomex.activity;

import android.os.Message;

import app.screen.loader.Task;

class MarketRefreshCallback implements Task {
	MarketActivity activity;
	
	MarketRefreshCallback(MarketActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void execute() {
		Message msg = Message.obtain();
		msg.what = 1;
		activity.handler.sendMessage(msg);
	}

}
