package com.evnomex.model;

/**
 * The transport timer; state 185 while ships are out.
 */
public class ShipTimer {
	public int type = 0;
	public int state = 0;
	public long startTime = 0L;
	public long duration = 0L;

	public void copyFrom(ShipTimer other) {
		this.type = other.type;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.ownerId = other.ownerId;
	}

	/** The player whose timer it is: the VIP screen stamps the unit info's id on the timer it saves. */
	public long ownerId = 0L;
}
