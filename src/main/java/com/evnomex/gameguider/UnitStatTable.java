package com.evnomex.gameguider;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;
import com.evnomex.model.ResourceBundle;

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
		costs.clear();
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
		// A cost table (ForceTrainingRequried.csv): the header names each column's resource in the
		// localizer's words, and each data row is the training cost of one troop type, in row order
		// (row 1 is type 0).
		if (rowIndex == 0) {
			costColumns = new String[columns.length];
			for (int i = 0; i < columns.length; i++) {
				costColumns[i] = costKey(columns[i], locale);
			}
		} else if (costColumns != null) {
			ResourceBundle cost = new ResourceBundle();
			for (int i = 0; i < columns.length && i < costColumns.length; i++) {
				if (costColumns[i] != null) {
					setCost(cost, costColumns[i], Float.parseFloat(columns[i].trim()));
				}
			}
			costs.put(Integer.valueOf(rowIndex - 1), cost);
		}
	}

	/** Training cost of one unit of the troop type, or null for a type the table lacks. */
	public ResourceBundle getStat(int type) {
		return (ResourceBundle)costs.get(Integer.valueOf(type));
	}

	private Map costs = new HashMap();
	private String[] costColumns;
	private static final String[] COST_KEYS = {"iron", "copper", "wood", "stone", "grain", "population", "gold", "time"};

	// The first resource whose localized name the header cell holds, or null for another column.
	private static String costKey(String header, Localizer locale) {
		if (header == null || locale == null) {
			return null;
		}
		for (int i = 0; i < COST_KEYS.length; i++) {
			String name = locale.translate(COST_KEYS[i]);
			if (name != null && name.length() > 0 && header.contains(name)) {
				return COST_KEYS[i];
			}
		}
		return null;
	}

	// The time column goes to reserve, as UpgradeResTable keeps it.
	private static void setCost(ResourceBundle cost, String key, float value) {
		if ("iron".equals(key)) cost.iron = value;
		else if ("copper".equals(key)) cost.copper = value;
		else if ("wood".equals(key)) cost.wood = value;
		else if ("stone".equals(key)) cost.stone = value;
		else if ("grain".equals(key)) cost.food = value;
		else if ("population".equals(key)) cost.population = value;
		else if ("gold".equals(key)) cost.gold = value;
		else if ("time".equals(key)) cost.reserve = value;
	}
}
