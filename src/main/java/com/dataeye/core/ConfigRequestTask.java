package com.dataeye.core;

import android.content.Context;

/**
 * Fetches the collector's online configuration off the calling thread.
 */
public class ConfigRequestTask implements Runnable {

	private final Context context;

	public ConfigRequestTask(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		AutoSwitch.requestOnlineConfig(context);
	}
}
