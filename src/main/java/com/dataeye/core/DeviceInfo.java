/*
 * Holds the app and device fields the agent reports. Model, OS release and serial come from Build
 * when the class loads. init fills the package name and Android id from the application context.
 * getMac and getImei query system services on each call.
 */
package com.dataeye.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * What the agent reports about the app and the device.
 */
public class DeviceInfo {

	public static String appId = "";
	public static String channel = "";
	public static String sdkVersion = "1.0";
	public static String deviceModel = Build.MODEL;
	public static String osVersion = Build.VERSION.RELEASE;
	public static String androidId = "";
	public static String serial = Build.SERIAL;
	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
		appId = context.getPackageName();
		androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Before init, or on any failure, gives an empty string.
	 */
	public static String getMac() {
		try {
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			return wm.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getImei() {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		} catch (Exception e) {
			return "";
		}
	}
}
