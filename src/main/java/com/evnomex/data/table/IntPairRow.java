package com.evnomex.data.table;

/**
 * Row and column pair read by PersuasionLevelTable; both stay 0 on short rows.
 */
public class IntPairRow
{
	final PersuasionLevelTable owner;
	public int row;
	public int col;
	
	public IntPairRow(PersuasionLevelTable owner)
	{
		this.owner = owner;
	}
}
