/*
 * When run, builds an ItemPage from the stored BatchReply and posts it to the host MainActivity,
 * then makes a second post with no payload. Services.host must be a MainActivity or the cast
 * throws.
 */
package com.evnomex.net;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.model.ItemPage;
import com.evnomex.protocol.BatchReply;

class MainActivityOpener implements Runnable {
	final BatchReply reply;

	final ConnectionListener listener;

	MainActivityOpener(ConnectionListener listener, BatchReply reply) {
		this.listener = listener;
		this.reply = reply;
	}

	@Override
	public void run() {

		MainActivity activity = (MainActivity) Services.host;

		ItemPage page = new ItemPage();
		page.loadFrom(reply);
		activity.postMessage(1, 70, 0, page, null);
		activity.postMessage(8, 182, 0, null, null);

	}
}
