package com.evnomex.data.table;

import java.util.ArrayList;

/**
 * One manor of AllianceMap.csv, read by AllianceMapTable.
 */
public class ManorConfig {
	final AllianceMapTable table;

	public int id = 0;
	public String name = null;
	public int aFood = 0;
	public int aDefFood = 0;
	public int column4 = 0;
	public int column5 = 0;
	public int column6 = 0;
	public int column7 = 0;
	public ArrayList itemCosts = null;
	public int time = 0;
	public int dpFood1 = 0;
	public int dpFood2 = 0;
	public int rFood1 = 0;
	public int rFood2 = 0;

	public ManorConfig(AllianceMapTable table) {
		this.table = table;
	}

	/** The manor's level, shown in the union events and the detect screen. */
	public int level = 0;
	/** Its distance on the union map, in pai (the detect screen's distance line). */
	public int population = 0;
	/** The defenders a manor holds before any force is scouted there: foot, cavalry, archer, tank. */
	public int footmanCount = 0;
	public int cavalryCount = 0;
	public int archerCount = 0;
	public int tankCount = 0;
	/** The reputation the manor yields its holding union per hour (the union map's reputation line). */
	public int reputation = 0;
}
