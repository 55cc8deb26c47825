package com.evnomex.model;

import com.evnomex.protocol.UpgradeType;

/**
 * A building, technology or battle-array upgrade in the city's upgrade queue.
 */
public class UpgradeTask {
	public long id = 0L;
	public int type = 0;
	public int subType = 0;
	public int state = 0;
	public long startTime = 0L;
	public long duration = 0L;
	public long buildingId = 0L;
	public UpgradeType upgradeType = null;
	public int level = 0;
	public long cityId = 0L;

	public void copyFrom(UpgradeTask other) {
		this.id = other.id;
		this.type = other.type;
		this.subType = other.subType;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.buildingId = other.buildingId;
		this.upgradeType = other.upgradeType;
		this.level = other.level;
		this.cityId = other.cityId;
	}
}
