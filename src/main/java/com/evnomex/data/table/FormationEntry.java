package com.evnomex.data.table;

/**
 * One formation row; the key it is stored under is the type number, not id.
 */
public class FormationEntry {

	final FormationTable table;
	
	public int id;
	public String name;
	public int level;
	public int range;
	public int cost;
	public String icon;
	
	public FormationEntry(FormationTable table)
	{
		this.table = table;
		this.id = 0;
		this.level = 0;
		this.range = 0;
		this.cost = 0;
		this.icon = null;
	}

	/** What the battle array does, shown in the union tech lists. */
	public String description = null;
}
