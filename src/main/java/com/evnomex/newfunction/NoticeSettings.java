package com.evnomex.newfunction;

/**
 * Which notice levels NoticeManager queues; every level is on.
 */
public class NoticeSettings {
	public static boolean level1Enabled = true;
	public static boolean level2Enabled = true;
	public static boolean level3Enabled = true;
}
