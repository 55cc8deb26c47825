/*
 * Record for one duration row: id, name, level, icon, and a span converted from days to seconds.
 */
package com.evnomex.data.table;

public class DurationEntry {

	final DurationTable table;
public int id;
	public String name;
	public int level;
	public int seconds;
	public String icon;

	public DurationEntry(DurationTable table)
	{
		this.table = table;
		this.id=0;
		this.name=null;
		this.level=0;
		this.seconds=0;
		this.icon=null;
	}
}
