package com.evnomex.model;

/**
 * A place the player keeps in his favourites: its map coordinates and a name.
 */
public class GuideCounter {
	public int x = 0;
	public int y = 0;
	public String name = null;
}
