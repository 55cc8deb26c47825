/*
 * Plain holder of account credentials and device traits, each public and defaulting to empty or
 * false, tied to the DeviceInfoManager passed in.
 */
package com.evnomex;

/**
 * What the client tells the login server about the player's device.
 */
public class DeviceInfo {
	final DeviceInfoManager manager;

	public String account = "";
	public String password = "";
	public String nickname = "";
	public String extraInfo = "";
	public String cpu = "";
	public String mem = "";
	public String models = "";
	/**
	 * Capability flags stay false until a caller sets them.
	 */
	public boolean isCamera = false;
	public boolean isBlue = false;
	public boolean isWifiAvail = false;
	public boolean isLBS = false;
	public boolean isG3 = false;
	public boolean isRoot = false;
	public String mac = "";
	public String resolution = "";
	public String screen = "";
	public String hardwareInfo = "";
	public String imei = "";
	public String sysVersion = "";

	public DeviceInfo(DeviceInfoManager manager) {
		this.manager = manager;
	}
}
