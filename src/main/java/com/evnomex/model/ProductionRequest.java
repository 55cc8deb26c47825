/*
 * Holds a production event's fields as public mutable values that callers read and write directly,
 * and copyFrom lets one request take over another's state in place.
 */
package com.evnomex.model;

import com.evnomex.protocol.UpgradeType;

/**
 * A scheduled production event of the city (resource yield, training stage).
 */
public class ProductionRequest {
	public long id = 0L;
	public int type = 0;
	public int subType = 0;
	public int state = 0;
	public long startTime = 0L;
	public long duration = 0L;
	public long buildingId = 0L;
	public UpgradeType upgradeType = null;
	public int kind = 0;
	public int count = 0;
	public long total = 0L;
	public int stage = 0;

	/**
	 * Overwrites all twelve fields with other's values; upgradeType is assigned by reference, and
	 * a null other throws NullPointerException.
	 */
	public void copyFrom(ProductionRequest other) {
		this.id = other.id;
		this.type = other.type;
		this.subType = other.subType;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.buildingId = other.buildingId;
		this.upgradeType = other.upgradeType;
		this.kind = other.kind;
		this.count = other.count;
		this.total = other.total;
		this.stage = other.stage;
	}
}
