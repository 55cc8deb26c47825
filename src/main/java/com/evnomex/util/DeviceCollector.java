/*
 * Reads the device model, OS release, SDK string, manufacturer, Wi-Fi MAC address and telephony
 * identifiers once into the static fields of DeviceConstants.
 */
package com.evnomex.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class DeviceCollector {
	
	public static void collect(Context context){
		
		DeviceConstants.model = android.os.Build.MODEL;
		DeviceConstants.osVersion = android.os.Build.VERSION.RELEASE;
		DeviceConstants.sdkVersion = android.os.Build.VERSION.SDK;
		DeviceConstants.manufacturer = android.os.Build.MANUFACTURER;
		DeviceConstants.macAddress = getMacAddress2(context);
		
		final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// Null telephony values become the text null, so readers of DeviceConstants never see a
		// null for these three fields.
		DeviceConstants.subscriberId = tm.getSubscriberId(); 
		if( DeviceConstants.subscriberId == null ) DeviceConstants.subscriberId = "null";				
		DeviceConstants.deviceId = tm.getDeviceId();
		if( DeviceConstants.deviceId == null ) DeviceConstants.deviceId = "null";
		DeviceConstants.phoneNumber = tm.getLine1Number();	
		if( DeviceConstants.phoneNumber == null ) DeviceConstants.phoneNumber = "null";
				
	}
	
	/**
	 * Returns an empty string instead of null when the Wi-Fi connection info reports no MAC
	 * address.
	 */
	public static String getMacAddress2(Context context) {					
		WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE); 
		WifiInfo wifiInfo = wifiManager.getConnectionInfo(); 
		String addr = wifiInfo.getMacAddress();
		if (addr == null) addr = "";
		return addr;
	}

	

}
