package com.evnomex.model;

/**
 * An alliance technology or speed-up entry, refreshed from the server every syncInterval ms.
 */
public class SpeedUpTaskResult {
	public long id = 0L;
	public int type = 0;
	public int index = 0;
	public int syncState = 0;
	public long syncInterval = 0L;
	public long lastSyncTime = 0L;
	public long startTime = 0L;
	public long duration = 0L;

	public void copyFrom(SpeedUpTaskResult other) {
		this.id = other.id;
		this.type = other.type;
		this.index = other.index;
		this.syncState = other.syncState;
		this.syncInterval = other.syncInterval;
		this.lastSyncTime = other.lastSyncTime;
		this.startTime = other.startTime;
		this.duration = other.duration;
	}
}
