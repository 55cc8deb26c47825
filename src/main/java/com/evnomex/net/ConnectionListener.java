package com.evnomex.net;

import android.os.Message;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.protocol.BatchReply;

/**
 * Registered for the whole session: a pushed leader upgrade (811) opens its reward dialog in
 * MainActivity.
 */
public class ConnectionListener implements MessageHandler {
	@Override
	public boolean handle(Message msg) {
		if (msg.what == 61442 && msg.arg1 == 811 && Services.host instanceof MainActivity) {
			((MainActivity) Services.host).runOnUiThread(new MainActivityOpener(this, (BatchReply) msg.obj));
			return true;
		}
		return false;
	}
}
