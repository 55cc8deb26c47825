/*
 * Static wrapper over one private preferences file; init() must run before any put or get, because
 * they use the stored handle directly.
 */
package com.dataeye.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The agent's key-value settings, kept in one SharedPreferences file.
 */
public class Preferences {

	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("statkit", Context.MODE_PRIVATE);
	}

	public static void put(String key, String value) {
		// commit() writes synchronously, so each put blocks until its single key is saved, and
		// every call opens a fresh editor.
		prefs.edit().putString(key, value).commit();
	}

	public static void put(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public static void put(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	public static String get(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public static int get(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public static long get(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}
}
