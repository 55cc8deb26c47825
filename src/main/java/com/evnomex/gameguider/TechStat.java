/*
 * Plain name-and-count record, one per data row of TechStatTable.
 */
package com.evnomex.gameguider;

public class TechStat {

	public String name;
	public int count;
	
	public TechStat() {
		this.name = "";
		this.count = 0;
	}
}
