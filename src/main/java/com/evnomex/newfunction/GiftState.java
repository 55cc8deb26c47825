/*
 * Mutable gift snapshot: id, start second and duration, copied field by field.
 */
package com.evnomex.newfunction;

public class GiftState {
	public int giftId = 0;
	public long startTime = 0;
	public long duration = 0;
	
	public void copyFrom(GiftState gs) {
		giftId = gs.giftId;
		startTime = gs.startTime;
		duration = gs.duration;
	}
}
