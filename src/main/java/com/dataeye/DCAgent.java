/*
 * Starts the agent's parts once, on the first onResume, and records events for the current
 * account. init sets up preferences, device info, network state, the event database, switches and
 * the crash handler. It fetches the online configuration on a new thread, loads the user store,
 * flushes counts recorded before start, and registers a connectivity receiver on the application
 * context. onResume and onPause dispatch the TimeTrick and Pause triggers.
 */
package com.dataeye;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dataeye.core.AutoSwitch;
import com.dataeye.core.ConfigRequestTask;
import com.dataeye.core.CrashHandler;
import com.dataeye.core.DeviceInfo;
import com.dataeye.core.EventDatabase;
import com.dataeye.core.EventNotifier;
import com.dataeye.core.EventTrigger;
import com.dataeye.core.NetworkReceiver;
import com.dataeye.core.NetworkState;
import com.dataeye.core.Preferences;
import com.dataeye.core.Uploader;
import com.dataeye.core.UserStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The analytics agent: starts on the first resumed screen, records events and uploads on its triggers.
 */
public class DCAgent {

	/**
	 * Read and written only under the class lock, which both the synchronized init and
	 * onEventCount take.
	 */
	private static boolean initialized = false;
	/** Event counts recorded before the agent started (a first screen opens before it resumes), stored when it starts. */
	private static final List<String> earlyCounts = new ArrayList<String>();

	private static synchronized void init(Context context) {
		if (initialized) return;
		Preferences.init(context);
		DeviceInfo.init(context);
		NetworkState.update(context);
		EventDatabase.init(context);
		AutoSwitch.loadConfig(context);
		CrashHandler.install(context);
		Uploader.markServerTimeSynced();
		new Thread(new ConfigRequestTask(context)).start();
		// init still holds the class lock here, so an onEventCount waiting on it sees this true
		// and writes directly, never adding to the list being flushed below.
		initialized = true;
		UserStore.initialize(context);
		for (String eventId : earlyCounts) {
			EventDatabase.getInstance().insertEventCount(UserStore.getAccountId(), eventId, 1);
		}
		earlyCounts.clear();
		context.getApplicationContext().registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public static void onResume(Context context) {
		init(context);
		NetworkState.update(context);
		EventNotifier.dispatch(EventTrigger.TimeTrick, context);
	}

	public static void onPause(Context context) {
		EventNotifier.dispatch(EventTrigger.Pause, context);
	}

	public static void onEvent(String eventId, Map<String, String> keyValue) {
		EventDatabase.getInstance().insertEvent(UserStore.getAccountId(), eventId, 0, "", keyValue, 0);
	}

	public static void onEventCount(String eventId) {
		synchronized (DCAgent.class) {
			if (!initialized) {
				earlyCounts.add(eventId);
				return;
			}
		}
		EventDatabase.getInstance().insertEventCount(UserStore.getAccountId(), eventId, 1);
	}
}
