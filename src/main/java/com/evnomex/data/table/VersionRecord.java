package com.evnomex.data.table;

/**
 * One row of Versioncfg.csv.
 */
public class VersionRecord {
	public String label = null;
	public int version = 0;
	public int time = 0;
}
