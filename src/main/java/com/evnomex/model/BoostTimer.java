/*
 * Mutable timer record with public fields; copyFrom overwrites them all.
 */
package com.evnomex.model;

/**
 * The production boost timer; state 184 while boosting.
 */
public class BoostTimer {
	public int type = 0;
	public int state = 0;
	public long startTime = 0L;
	public long duration = 0L;
	public long ownerId = 0L;

	/**
	 * Every field is a primitive, so nothing is shared afterwards.
	 */
	public void copyFrom(BoostTimer other) {
		this.type = other.type;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.ownerId = other.ownerId;
	}
}
