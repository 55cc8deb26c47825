/*
 * One table row; level is checked against the account's fame when filtering.
 */
package com.evnomex.newfunction;

public class ItemEntry{
	public int id = 0;	
	public String name = "";	
	public int level = 0;
}
