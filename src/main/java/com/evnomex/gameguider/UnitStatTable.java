package com.evnomex.gameguider;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Row 0 is skipped as a header. Column 0 is the key and column 1 a trimmed int.
 */
public class UnitStatTable extends CsvLoader {
	
	public Map unitStats = new HashMap();
	
	public UnitStat getEntry(String key) {
		// Returns null for an unknown key.
		UnitStat result = null;
		
		if (unitStats.containsKey(key)) {
			result = (UnitStat)unitStats.get(key);
		}
		
		return result;
	}

	@Override
	protected void clearRows() {
		unitStats.clear();
	}

	@Override
	protected void addRow(int rowIndex, String[] columns) {
		if (rowIndex > 0) {
			UnitStat unitInfo = new UnitStat();
			
			int pidx = 0;
			
			unitInfo.name = columns[pidx];
			++pidx;
			unitInfo.count = Integer.parseInt(columns[pidx].trim());
			++pidx;
			
			// A duplicate name overwrites the earlier row; non-numeric counts throw
			// NumberFormatException.
			unitStats.put(unitInfo.name, unitInfo);
		}
	}

	@Override
	protected void addRowWithContext(int rowIndex, String[] columns, Localizer locale) {
		
	}
}
