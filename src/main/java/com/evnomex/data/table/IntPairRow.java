package com.evnomex.data.table;

/**
 * Row and column pair read by IntPairTable2; both stay 0 on short rows.
 */
public class IntPairRow
{
	final IntPairTable2 owner;
	public int row;
	public int col;
	
	public IntPairRow(IntPairTable2 owner)
	{
		this.owner = owner;
	}
}
