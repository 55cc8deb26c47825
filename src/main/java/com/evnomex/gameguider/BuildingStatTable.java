/*
 * Loads CSV rows into a map of BuildingStat records keyed by the first column, with the second
 * column parsed as the count and the header row skipped.
 */
package com.evnomex.gameguider;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;

import java.util.HashMap;
import java.util.Map;

public class BuildingStatTable extends CsvLoader {
	
	public Map buildingStats = new HashMap();

	@Override
	protected void addRow(int rowIndex, String[] columns) {
		if (rowIndex > 0) {
			BuildingStat buildingInfo = new BuildingStat();
			
			int pidx = 0;
			
			buildingInfo.name = columns[pidx];
			++pidx;
			// trim() lets padded cells parse, but a blank or non-numeric cell throws
			// NumberFormatException.
			buildingInfo.count = Integer.parseInt(columns[pidx].trim());
			++pidx;
			
			// A repeated name replaces the earlier record, so the last such row wins.
			buildingStats.put(buildingInfo.name, buildingInfo);
		}
	}

	@Override
	protected void clearRows() {
		buildingStats.clear();
	}

	@Override
	protected void addRowWithContext(int rowIndex, String[] columns,
			Localizer locale) {
		
	}

	/**
	 * Returns null when no row had this name.
	 */
	public BuildingStat getEntry(String key) {
		BuildingStat result = null;
		
		if (buildingStats.containsKey(key)) {
			result = (BuildingStat)buildingStats.get(key);
		}
		
		return result;
	}
	
}
