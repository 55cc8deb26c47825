package com.evnomex.data.table;

/**
 * Row of MinXinTable; fields stay at defaults when a row is too short.
 */
public class Record {
	public int id;
	public String name;
	public int amount;
	public int duration;

	public Record() {
		this.id = 0;
		this.name = null;
		this.amount = 0;
		this.duration = 0;
	}
}
