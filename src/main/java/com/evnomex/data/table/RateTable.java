package com.evnomex.data.table;

/**
 * The factors of ItemsMaxPrice.csv that the highest asking price is worked out from.
 */
public class RateTable {
	public float itemFactor = 0;
	public float levelFactor = 0;
}
