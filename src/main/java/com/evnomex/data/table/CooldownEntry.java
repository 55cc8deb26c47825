/*
 * Record for one cooldown row: id, name, a count, and a duration already converted to seconds.
 */
package com.evnomex.data.table;

public class CooldownEntry {


final CooldownTable table;
public int id;
	public String name;
public int count;
	public int seconds;
	

	public CooldownEntry(CooldownTable table)
	{
		this.table = table;
		this.id=0;
		this.name=null;
		this.seconds=0;
		this.count=0;
	}
}
