package com.evnomex.model;

/**
 * A place the player keeps in his favourites: its map coordinates and a name.
 */
public class GuideCounter {
	public int counterId = 0;
	public int counterValue = 0;
	public String counterName = null;
}
