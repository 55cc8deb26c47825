/*
 * Loads CSV rows into a map of TechStat records keyed by the first column, with the second column
 * parsed as the count and the header row skipped.
 */
package com.evnomex.gameguider;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;

import java.util.HashMap;
import java.util.Map;

public class TechStatTable extends CsvLoader {
	
	public Map techStats = new HashMap();

	@Override
	protected void addRow(int rowIndex, String[] columns) {
		if (rowIndex > 0) {
			TechStat techInfo = new TechStat();
			
			int pidx = 0;
			
			techInfo.name = columns[pidx];
			++pidx;
			// trim() lets padded cells parse, but a blank or non-numeric cell throws
			// NumberFormatException.
			techInfo.count = Integer.parseInt(columns[pidx].trim());
			++pidx;
			
			// A repeated name replaces the earlier record, so the last such row wins.
			techStats.put(techInfo.name, techInfo);
		}
	}

	@Override
	protected void clearRows() {
		techStats.clear();
	}

	@Override
	protected void addRowWithContext(int rowIndex, String[] columns,
			Localizer locale) {
		
	}

	/**
	 * Returns null when no row had this name.
	 */
	public TechStat getEntry(String key) {
		TechStat result = null;
		
		if (techStats.containsKey(key)) {
			result = (TechStat)techStats.get(key);
		}
		
		return result;
	}
	
}
