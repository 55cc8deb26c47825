package com.evnomex.model;

import com.evnomex.util.NetworkUtil;

/**
 * Paths of the files the client keeps on the sdcard, all under the app's external files folder:
 * the downloaded tables (gmres/), the server lists and each player's mail and record files.
 */
public class MarkerFactory {
	public static String getRootPath() {
		return NetworkUtil.appContext.getExternalFilesDir(null).getAbsolutePath() + "/";
	}

	public static String mailKey(long playerId, int box) {
		return getRootPath() + playerId + "/mailpack" + box + ".dat";
	}

	public static String mailKey(long playerId) {
		return getRootPath() + playerId + "/mail.dat";
	}

	public static String inboxKey(long playerId) {
		return getRootPath() + playerId + "/inbox.dat";
	}

	public static String outboxKey(long playerId) {
		return getRootPath() + playerId + "/outbox.dat";
	}

	public static String recordKey(long playerId) {
		return getRootPath() + playerId + "/record.dat";
	}

	public static String packetKey(long playerId) {
		return getRootPath() + playerId + "/packet.dat";
	}

	public static String statusKey(long playerId) {
		return getRootPath() + playerId + "/status.dat";
	}
}
