package com.evnomex.gameguider;

/**
 * Rectangle of an actor on a map screen; state carries the actor's id.
 */
public class GuideRect extends ViewRect {
	public int state;
}
