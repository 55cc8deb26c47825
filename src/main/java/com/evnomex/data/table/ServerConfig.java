package com.evnomex.data.table;

/**
 * One skill or technology of SkillTechDesc.csv, read by TroopTable.
 */
public class ServerConfig {
	public String key = null;
	public String label = null;
	public String type = null;
	public int level = 0;
	public String tag = null;
}
