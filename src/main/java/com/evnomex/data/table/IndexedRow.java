/*
 * Holds one IndexedTable row: id and value default to 0, and name defaults to null.
 */
package com.evnomex.data.table;

public class IndexedRow
{
	public int id = 0;
	public String name = null;
	public int value = 0;
}
