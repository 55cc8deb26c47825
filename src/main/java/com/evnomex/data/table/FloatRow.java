/*
 * Holds one FloatTable row; a row that is too short leaves these defaults in place.
 */
package com.evnomex.data.table;

public class FloatRow
{
	public int id = 0;
	public String name = null;
	public int level = 0;
	public float ratio = 0;
	public String tag = null;
}
