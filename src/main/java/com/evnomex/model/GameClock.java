package com.evnomex.model;

/**
 * A reading of the monotonic millisecond clock (System.nanoTime() / 1000000) that the upgrade and
 * training queues time their tasks by.
 */
public class GameClock {
	/** The clock's milliseconds when it was read. */
	public long startTime = 0L;
}
