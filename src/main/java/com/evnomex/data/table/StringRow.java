package com.evnomex.data.table;

/**
 * One row of MessageTable; defaults stand when a row is too short.
 */
public class StringRow
{
	public int id = 0;
	public String name = null;
	public String description = null;
	public String icon = null;
}
