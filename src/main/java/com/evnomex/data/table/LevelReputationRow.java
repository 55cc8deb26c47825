package com.evnomex.data.table;

/**
 * One row of LevelVsReputation.csv: the reputation a level starts at.
 */
public class LevelReputationRow {
	public int level = 0;
	public int threshold = 0;
}
