/*
 * Holds the start and end of one SpanTable row, along with a link back to the table that made it.
 */
package com.evnomex.data.table;

public class SpanRow
{
	final SpanTable owner;
	public int start;
	public int end;
	
	public SpanRow(SpanTable owner)
	{
		this.owner = owner;
	}
}
