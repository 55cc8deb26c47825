/*
 * Mutable record of one timer's ids, start, end, duration and amount, with public fields.
 */
package com.evnomex.model;

/**
 * The city's harvest timer; state 212 while harvesting.
 */
public class HarvestTimer {
	public long id = 0L;
	public int type = 0;
	public int state = 0;
	public long startTime = 0L;
	public long endTime = 0L;
	public long duration = 0L;
	public long amount = 0L;
	public long ownerId = 0L;

	/**
	 * Copies all eight fields by plain assignment; since every field is a primitive, this copy
	 * shares nothing with other.
	 */
	public void copyFrom(HarvestTimer other) {
		this.id = other.id;
		this.type = other.type;
		this.state = other.state;
		this.startTime = other.startTime;
		this.endTime = other.endTime;
		this.duration = other.duration;
		this.amount = other.amount;
		this.ownerId = other.ownerId;
	}
}
