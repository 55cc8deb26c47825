package com.evnomex.data.table;

/**
 * One row of ItemsPrice.csv: the price range of an item type on the market.
 */
public class PriceEntry {
	public int id = 0;
	public int minPrice = 0;
	public int maxPrice = 0;
}
