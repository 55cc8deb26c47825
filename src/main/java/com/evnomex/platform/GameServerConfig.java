/*
 * Shared static strings that stay empty until set. The version response fills in serverHost and
 * serverPort.
 */
package com.evnomex.platform;

public class GameServerConfig {
	
	public static String platformCode = "";
	
	public static String serverHost = "";
	public static String serverPort = "";

}
