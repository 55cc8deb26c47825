package com.evnomex.data.table;

/**
 * One row of GoodsCarryCap.csv: how much one carrier of this kind moves.
 */
public class CarryCapRow {
	public int id = 0;
	public int capacity = 0;
}
