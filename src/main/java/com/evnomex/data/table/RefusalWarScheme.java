package com.evnomex.data.table;

/**
 * One offer of Scheme4RefusalWar.csv: how long the truce lasts and what it costs.
 */
public class RefusalWarScheme {
	public int id = 0;
	public String label = null;
	public int cost = 0;
	public int duration = 0;
	public int value = 0;
}
