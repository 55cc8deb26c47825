package com.evnomex.data.table;

/**
 * One troop branch of ForcesBranchStats.csv.
 */
public class SoldierConfigEntry {
	public int id = 0;
	public String name = null;
	public int attack = 0;
	public int defense = 0;
	public int health = 0;
	public int speed = 0;
	public int range = 0;
	public int carry = 0;
	public int upkeep = 0;
	public int time = 0;
	/** The range and the upkeep (射程, 粮耗) again, under the names the barracks' training screen reads. */
	public int capacity = 0;
	public int load = 0;

	/** The branch's establishment: how many soldiers one corps of it holds. */
	public int count = 0;
}
