/*
 * Holds the row and column of one PosTable row, along with a link back to the table that made it.
 */
package com.evnomex.data.table;

public class PosRow
{
	final PosTable owner;
	public int row;
	public int col;
	
	public PosRow(PosTable owner)
	{
		this.owner = owner;
	}
}
