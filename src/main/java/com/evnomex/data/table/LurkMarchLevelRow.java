package com.evnomex.data.table;

/**
 * One level of LurkMarchLevel.csv.
 */
public class LurkMarchLevelRow {
	public int level = 0;
	public int value = 0;
}
