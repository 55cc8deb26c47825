/*
 * Holds the level read from one skill row, plus a link to its owning SkillTable.
 */
package com.evnomex.data.table;

public class SkillEntry {
	
	final SkillTable table;
	
	public int level;
	
	public SkillEntry(SkillTable table)
	{
		this.table = table;
	}
}
