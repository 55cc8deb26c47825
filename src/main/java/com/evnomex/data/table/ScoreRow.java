/*
 * Holds the row and column of one ScoreTable row, along with a link back to the table that made
 * it.
 */
package com.evnomex.data.table;

public class ScoreRow
{
	final ScoreTable owner;
	public int row;
	public int col;
	
	public ScoreRow(ScoreTable owner)
	{
		this.owner = owner;
	}
}
