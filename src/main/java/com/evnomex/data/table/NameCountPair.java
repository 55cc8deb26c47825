/*
 * Pairs a string with a count; the no-argument constructor leaves them null and 0.
 */
package com.evnomex.data.table;

public class NameCountPair
{
	public String name = null;
	public int count = 0;
	
	public NameCountPair() {}
	
	public NameCountPair(String name, int count)
	{
		this.name = name;
		this.count = count;
	}
}
