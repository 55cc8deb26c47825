package com.evnomex.gameguider;

/**
 * Screen rectangle of a control that a guide step points at.
 */
public class ViewRect {
	public float x;
	public float y;
	public float width;
	public float height;
}
