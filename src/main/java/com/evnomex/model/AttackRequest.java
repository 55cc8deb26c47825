/*
 * Mutable holder for one march request: ids, timing, sync bookkeeping and the troops sent.
 */
package com.evnomex.model;

/**
 * An alliance march of the player's own troops.
 */
public class AttackRequest {
	public long id = 0L;
	public ActionType type = null;
	public int state = 0;
	public int syncState = 0;
	public long syncInterval = 0L;
	public long lastSyncTime = 0L;
	public long startTime = 0L;
	public long duration = 0L;
	public long marchId = 0L;
	public long sourceId = 0L;
	public int unionId = 0;
	public int cityId = 0;
	public int selectedType = 0;
	public Inventory troops = new Inventory();

	/**
	 * Assigns every field from other, but copies the troops into this request's own Inventory
	 * instead of taking other's, so later edits to one request's troops leave the other's alone.
	 */
	public void copyFrom(AttackRequest other) {
		this.id = other.id;
		this.type = other.type;
		this.state = other.state;
		this.syncState = other.syncState;
		this.syncInterval = other.syncInterval;
		this.lastSyncTime = other.lastSyncTime;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.marchId = other.marchId;
		this.sourceId = other.sourceId;
		this.unionId = other.unionId;
		this.cityId = other.cityId;
		this.selectedType = other.selectedType;
		this.troops.copyFrom(other.troops);
	}
}
