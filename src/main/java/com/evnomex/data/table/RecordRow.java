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

	/** How many villages a player of this level may hold (村庄数). */
	public int villageCap = 0;
	/** How many mountain forts a player of this level may hold (要塞数). */
	public int fortCap = 0;
}
