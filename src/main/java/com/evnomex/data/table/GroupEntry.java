/*
 * Record for one group row: id, name, level and icon, starting at 0 or null.
 */
package com.evnomex.data.table;

public class GroupEntry {

	

public int id=0;
	public String name=null;
	public int level=0;
	
	public String icon=null;



}
