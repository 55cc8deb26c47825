/*
 * Record for one task row. The constructor sets every field to 0 or an empty string, except items,
 * which stays null until TaskTable parses the item list in column 3.
 */
package com.evnomex.data.table;

import java.util.ArrayList;

public class TaskEntry {

	final TaskTable table;
	
	public int id;
	public String name;
	public int level;
	public ArrayList items;
	public int cost;
	public int time;
	public int power;
	public String icon;
	public int sort;
	
	public TaskEntry(TaskTable table)
	{
		this.table = table;
		this.id = 0;
		this.name = "";
		this.level = 0;
		this.items = null;
		this.cost = 0;
		this.time = 0;
		this.power = 0;
		this.icon = "";
		this.sort = 0;
	}


}
