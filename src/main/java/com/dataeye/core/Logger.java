/*
 * Writes the agent's messages to the Android log under a single tag, behind a static on/off switch
 * that starts on.
 */
package com.dataeye.core;

import android.util.Log;

public class Logger {

	private static final String TAG = "DCAgent";
	private static boolean enabled = true;

	public static void enable() {
		enabled = true;
	}

	public static void disable() {
		enabled = false;
	}

	public static void debug(String msg) {
		if (enabled) Log.d(TAG, msg);
	}

	public static void info(String msg) {
		if (enabled) Log.i(TAG, msg);
	}

	public static void info(String msg, Throwable e) {
		if (enabled) Log.i(TAG, msg, e);
	}

	public static void infoWithDetail(String msg, String detail) {
		if (enabled) Log.i(TAG, msg + ": " + detail);
	}

	/**
	 * This overload and the one below do not check enabled, so error lines are logged even after
	 * disable().
	 */
	public static void error(String msg) {
		Log.e(TAG, msg);
	}

	public static void error(String msg, String detail) {
		Log.e(TAG, msg + ": " + detail);
	}
}
