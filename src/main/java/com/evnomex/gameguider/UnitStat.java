/*
 * Plain name-and-count record, one per data row of UnitStatTable.
 */
package com.evnomex.gameguider;

public class UnitStat {
	
	public String name;
	public int count;
	
	public UnitStat() {
		this.name = "";
		this.count = 0;
	}
}
