/*
 * Holds two strings, null by default, and two ints, 0 by default.
 */
package com.evnomex.data.table;

public class DualNameRecord
{
	public String name = null;
	public String alias = null;
	
	public int minValue = 0;
	public int maxValue = 0;
}
