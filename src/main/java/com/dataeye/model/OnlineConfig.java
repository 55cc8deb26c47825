/*
 * Decodes the collector's configuration reply from a ByteReader. It yields sync intervals, a retry
 * count, the server time, per-network upload limits and three host lists, all exposed through
 * getters.
 */
package com.dataeye.model;

import com.dataeye.codec.ByteReader;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The collector's answer to the configuration request, read in the order the fields stand here.
 */
public class OnlineConfig {

	public boolean debug;
	private int syncIntervalSec;
	private int minSyncIntervalSec;
	private int retryTimes;
	private int firstSyncIntervalSec;
	private int serverTime;
	private int mobileMaxUploadTime;
	private int wifiMaxUploadTime;
	private ArrayList primaryHosts;
	private ArrayList secondaryHosts;
	private ArrayList tertiaryHosts;

	/**
	 * Fields come in a fixed order: one boolean, then seven ints, then three host lists. Reading
	 * one out of place shifts all the fields that follow.
	 */
	public void readFrom(ByteReader reader) throws IOException {
		debug = reader.readBoolean();
		syncIntervalSec = reader.readInt();
		minSyncIntervalSec = reader.readInt();
		retryTimes = reader.readInt();
		firstSyncIntervalSec = reader.readInt();
		serverTime = reader.readInt();
		mobileMaxUploadTime = reader.readInt();
		wifiMaxUploadTime = reader.readInt();
		primaryHosts = readHosts(reader);
		secondaryHosts = readHosts(reader);
		tertiaryHosts = readHosts(reader);
	}

	/**
	 * Each list is an int count followed by that many strings, so a count of 0 gives an empty list
	 * and a negative count skips the loop.
	 */
	private static ArrayList readHosts(ByteReader reader) throws IOException {
		ArrayList hosts = new ArrayList();
		int count = reader.readInt();
		for (int i = 0; i < count; i++) {
			hosts.add(reader.readString());
		}
		return hosts;
	}

	/**
	 * The int is widened to long for callers; the value itself is unchanged.
	 */
	public long getSyncIntervalSec() {
		return syncIntervalSec;
	}

	public long getMinSyncIntervalSec() {
		return minSyncIntervalSec;
	}

	public int getRetryTimes() {
		return retryTimes;
	}

	public long getFirstSyncIntervalSec() {
		return firstSyncIntervalSec;
	}

	public int getServerTime() {
		return serverTime;
	}

	public int getMobileMaxUploadTime() {
		return mobileMaxUploadTime;
	}

	public int getWifiMaxUploadTime() {
		return wifiMaxUploadTime;
	}

	public ArrayList getPrimaryHosts() {
		return primaryHosts;
	}

	public ArrayList getSecondaryHosts() {
		return secondaryHosts;
	}

	public ArrayList getTertiaryHosts() {
		return tertiaryHosts;
	}
}
