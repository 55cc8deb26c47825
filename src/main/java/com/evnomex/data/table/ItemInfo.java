package com.evnomex.data.table;

/**
 * One item type of ItemsAttribute.csv.
 */
public class ItemInfo {
	public int id = 0;
	public String name = null;
	public int category = 0;
	public int subType = 0;
	public boolean stackable = false;
	public int price = 0;
	public String iconPath = null;
	public int level = 0;
	public String description = null;
	public String model = null;
	public int sortOrder = 0;
	public int attackBonus = 0;
	public int defenseBonus = 0;
	public int leadershipBonus = 0;
	public int intelligenceBonus = 0;
	public int rank = 0;
	public String title = null;
	public int quality = 0;
	public String iconUrl = null;
	public boolean reads = false;
}
