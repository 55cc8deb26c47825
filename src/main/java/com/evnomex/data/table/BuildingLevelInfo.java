package com.evnomex.data.table;

/**
 * One level of MansionLevel.csv: food supply, the percent taken off build times, and the wood,
 * iron and stone the upgrade to the next level takes (MasionUpgradeRes.csv's next row).
 */
public class BuildingLevelInfo {
	public int level = 0;
	public int value = 0;
	public int discountPercent = 0;
	public int firstCost = 0;
	public int secondCost = 0;
	public int thirdCost = 0;
}
