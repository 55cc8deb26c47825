/*
 * Plain record for one building row: its parsed columns plus a link to the owning BuildingTable.
 */
package com.evnomex.data.table;

public class BuildingEntry {
    final BuildingTable table;
	public String key;
	public String label;
	public int level;
	public String icon;
	public int cost;
    public int typeId;
	public BuildingEntry(BuildingTable table)
	{
		this.table = table;
	}
}
