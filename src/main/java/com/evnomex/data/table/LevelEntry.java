/*
 * Record for one level row: id, name and level, starting at 0 or null.
 */
package com.evnomex.data.table;

public class LevelEntry {

	
    public int id=0;
	public String name=null;
	public int level=0;
	

}
