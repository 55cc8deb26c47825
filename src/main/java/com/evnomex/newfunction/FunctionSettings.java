package com.evnomex.newfunction;

/**
 * Switches of the "more" screen: the help guide, system messages and the players' horn.
 */
public class FunctionSettings {
	public static boolean showHelp = true;
	public static boolean showSystemMessages = true;
	public static boolean showPlayerHorn = true;
}
