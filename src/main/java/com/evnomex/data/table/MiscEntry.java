package com.evnomex.data.table;

/**
 * One setting of MiscCfg.csv.
 */
public class MiscEntry {
	public int id = 0;
	public int value = 0;
}
