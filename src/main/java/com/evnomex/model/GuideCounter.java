package com.evnomex.model;

/**
 * A place the player keeps in his favourites: its map coordinates and a name.
 */
public class GuideCounter {
	public int x = 0;
	public int y = 0;
	public String name = null;

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setName(String name) {
		this.name = name;
	}
}
