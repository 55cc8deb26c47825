/*
 * Holds an incoming alliance march's timing, sync and sender fields as public mutable values, with
 * copyFrom to take over another action's state in place.
 */
package com.evnomex.model;

/**
 * A march against the player's alliance.
 */
public class UnionIncomingAction {
	public long id = 0L;
	public int type = 0;
	public int state = 0;
	public int syncState = 0;
	public long syncInterval = 0L;
	public long lastSyncTime = 0L;
	public long startTime = 0L;
	public long duration = 0L;
	public String sourceName = "";
	public String senderName = "";
	public Inventory items = new Inventory();

	/**
	 * Numbers and names are assigned directly, but items stays this object's own Inventory, which
	 * Inventory.copyFrom fills from other's.
	 */
	public void copyFrom(UnionIncomingAction other) {
		this.id = other.id;
		this.type = other.type;
		this.state = other.state;
		this.syncState = other.syncState;
		this.syncInterval = other.syncInterval;
		this.lastSyncTime = other.lastSyncTime;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.sourceName = other.sourceName;
		this.senderName = other.senderName;
		this.items.copyFrom(other.items);
	}
}
