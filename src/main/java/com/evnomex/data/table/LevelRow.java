package com.evnomex.data.table;

/**
 * One row of StatTable (AllianceLevel.csv); the fields keep 0 when the row was short.
 */
public class LevelRow {
	final StatTable table;

	public int column1 = 0;
	public int leadership = 0;
	public int column3 = 0;
	public int column4 = 0;
	public int column5 = 0;
	public int column6 = 0;
	public int resourceCap = 0;
	public int populationCap = 0;

	public LevelRow(StatTable table) {
		this.table = table;
	}

	/** The gold (yuanbao) the union pays to reach this level. */
	public int goldCost = 0;
}
