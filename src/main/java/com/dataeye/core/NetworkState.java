/*
 * Tracks the device's connection kind in two static fields, which update() refreshes from the
 * system's active network.
 */
package com.dataeye.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {

	public static boolean wifi = false;
	public static String networkType = "none";

	/**
	 * The tests run wifi, then mobile, then ethernet, and the first match wins; with no connected
	 * active network the type falls back to none.
	 */
	public static void update(Context context) {
		wifi = isWifiConnected(context);
		if (wifi) {
			networkType = "wifi";
		} else if (isMobileConnected(context)) {
			networkType = "mobile";
		} else if (isEthernetConnected(context)) {
			networkType = "ethernet";
		} else {
			networkType = "none";
		}
	}

	private static boolean isConnected(Context context, int type) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A missing connectivity service or a missing active network counts as not connected
		// rather than failing.
		return info != null && info.isConnected() && info.getType() == type;
	}

	public static boolean isWifiConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_WIFI);
	}

	public static boolean isMobileConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_MOBILE);
	}

	public static boolean isEthernetConnected(Context context) {
		return isConnected(context, ConnectivityManager.TYPE_ETHERNET);
	}
}
