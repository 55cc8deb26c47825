/*
 * Record for one hero row: a string id, a level, and a ResourceBundle that the constructor creates
 * so HeroTable can set its fields directly.
 */
package com.evnomex.data.table;

import com.evnomex.model.ResourceBundle;

public class HeroEntry {

	final HeroTable table;
	
	public String id;
	public int level;
	public ResourceBundle resources;
	
	public HeroEntry(HeroTable table)
	{
		this.table = table;
		this.resources = new ResourceBundle();
	}
}
