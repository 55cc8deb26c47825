/*
 * Serializable record of a hero's stats, costs and display data, with public fields and no
 * behaviour.
 */
package com.evnomex.model;

import java.io.Serializable;

/**
 * One hero of the player's HeroList.
 */
public class Hero implements Serializable {
	public long id = 0L;
	public int cost = 0;
	/**
	 * The string fields start as null, so readers must handle an unset name, model or tooltip.
	 */
	public String name = null;
	public String model = null;
	public int attack = 0;
	public int attribute = 0;
	public int buildTime = 0;
	public boolean hasHealthBonus = false;
	public int defense = 0;
	public int speed = 0;
	public int range = 0;
	public String tooltip = null;
	public boolean visible = false;
	public int foodCost = 0;
}
