/*
 * Holds one TextRow: id, width and height default to 0, and name and label default to null.
 */
package com.evnomex.data.table;

public class TextRow
{
	public int id = 0;
	public String name = null;
	public String label = null;
	public int width = 0;
	public int height = 0;
}
