package com.evnomex.data.table;

/**
 * One row of RecordTable, with all fields reset to zero or null until parsed.
 */
public class RecordRow
{
	final RecordTable owner;
	public int id;
	public String name;
	public int level;
	public int amount;
	public int limit;
	
	public RecordRow(RecordTable owner)
	{
		this.owner = owner;
		this.id = 0;
		this.name = null;
		this.level = 0;
		this.amount = 0;
		this.limit = 0;
	}
}
