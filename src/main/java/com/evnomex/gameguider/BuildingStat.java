/*
 * Plain name-and-count record, one per data row of BuildingStatTable.
 */
package com.evnomex.gameguider;

public class BuildingStat {

	public String name;
	public int count;
	
	public BuildingStat() {
		this.name = "";
		this.count = 0;
	}
}
