package com.evnomex.model;

/**
 * Process-wide state flags. started is set by the launcher; a screen reached without it (the
 * process was restarted on that screen) finishes at once.
 */
public class AppConfig {
	public static boolean started = false;
	public static boolean running = false;
	public static boolean inTranscript = false;
	public static boolean battleLookupShowing = false;
	public static boolean battleActive = false;
	public static boolean reconnectOnUnlock = false;
	public static boolean offline = false;
	public static boolean test = false;
	public static boolean noticeEnabled = true;

	/**
	 * The transcript battle last pushed (823); the countdown after the troops go out enters it
	 * (CountdownHandler opens screen 102 for it).
	 */
	public static ScenarioBattle currentBattle = null;
}
