package com.dataeye.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the agent for connectivity changes, which let blocked uploads run again.
 */
public class NetworkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkState.update(context);
		EventNotifier.notifyNetworkChange(context);
	}
}
