/*
 * Static device details shared across the app; every field starts as an empty string, so code that
 * reads one before collection gets "" and not null.
 */
package com.evnomex.util;

/**
 * Device details gathered by DeviceCollector.
 */
public class DeviceConstants {
	public static String model = "";
	public static String osVersion = "";
	public static String sdkVersion = "";
	public static String manufacturer = "";
	public static String macAddress = "";
	public static String subscriberId = "";
	public static String deviceId = "";
	public static String phoneNumber = "";
	public static String screen = "";
}
