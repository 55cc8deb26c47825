package com.evnomex.model;

import com.evnomex.protocol.UpgradeType;

/**
 * A building, technology or battle-array upgrade in the city's upgrade queue.
 */
public class UpgradeTask {
	public long id = 0L;
	public int type = 0;
	public int subType = 0;
	public int progress = 0;
	/** When the client queued it, in milliseconds of System.nanoTime(); countdowns subtract this from now. */
	public long startTime = 0L;
	/** How long it runs, in milliseconds (the reply's time). */
	public long endTime = 0L;
	public long buildingId = 0L;
	public UpgradeType upgradeType = null;
	public int level = 0;
	public long cityId = 0L;

	public void copyFrom(UpgradeTask other) {
		this.id = other.id;
		this.type = other.type;
		this.subType = other.subType;
		this.progress = other.progress;
		this.startTime = other.startTime;
		this.endTime = other.endTime;
		this.buildingId = other.buildingId;
		this.upgradeType = other.upgradeType;
		this.level = other.level;
		this.cityId = other.cityId;
	}
}
