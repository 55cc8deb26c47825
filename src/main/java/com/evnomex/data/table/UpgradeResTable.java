/*
 * Parses a resource-cost CSV into ResourceBundle objects keyed by level. Row 0 is matched against
 * localized resource names to fill matchedCosts, which holds one cost pair or null per column.
 * Each later row uses that list to route its cells into bundle fields, and the level column
 * supplies the map key. The header must therefore arrive before data rows, and clearRows resets
 * both the map and the column list.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

import com.evnomex.model.ResourceBundle;

import java.util.ArrayList;

public class UpgradeResTable extends CsvLoader {
	
	public IndexMap buildings;
	private ArrayList matchedCosts;

	public UpgradeResTable() {
		this.buildings = new IndexMap();
		this.matchedCosts = new ArrayList();
	}

	private void addResourceCosts(Localizer localizer, ArrayList costs) {
		if ((localizer != null) && (costs != null)) {
			// Each count is a code that applyCost and the level check use to pick a target; 1
			// marks the level column.
			costs.add(new NameCountPair(localizer.translate("iron"), 2));
			costs.add(new NameCountPair(localizer.translate("copper"), 6));
			costs.add(new NameCountPair(localizer.translate("wood"), 3));
			costs.add(new NameCountPair(localizer.translate("stone"), 4));
			costs.add(new NameCountPair(localizer.translate("grain"), 5));
			costs.add(new NameCountPair(localizer.translate("population"), 8));
			costs.add(new NameCountPair(localizer.translate("gold"), 7));
			costs.add(new NameCountPair(localizer.translate("level"), 1));
			costs.add(new NameCountPair(localizer.translate("time"), 13));
		}
	}

	private void applyCost(ResourceBundle bundle, String value,
			NameCountPair pair) {
		// An unlisted code leaves the bundle unchanged, and a non-numeric value throws
		// NumberFormatException.
		if (pair.count == 6)
			bundle.copper = Integer.parseInt(value);
		else if (pair.count == 3)
			bundle.wood = Integer.parseInt(value);
		else if (pair.count == 4)
			bundle.stone = Integer.parseInt(value);
		else if (pair.count == 5)
			bundle.food = Integer.parseInt(value);
		else if (pair.count == 8)
			bundle.population = Integer.parseInt(value);
		else if (pair.count == 7)
			bundle.gold = Integer.parseInt(value);
		else if (pair.count == 2)
			bundle.iron = Integer.parseInt(value);
		else if (pair.count == 13) {
			bundle.reserve = Integer.parseInt(value);
		}
	}

	// Moves the first cost whose localized name appears in the header text
	// into the column order list.
	private void moveMatchingCost(ArrayList costs, String text) {
		if ((text == null) || (costs == null))
			return;
		// Removing the matched pair keeps a later header cell from claiming the same resource, so
		// each resource maps to at most one column.
		for (int i = 0; i < costs.size(); i++) {
			NameCountPair pair = (NameCountPair) costs.get(i);
			if (!text.contains(pair.name))
				continue;
			this.matchedCosts.add(pair);
			costs.remove(i);
			break;
		}
	}

	public ResourceBundle getBuilding(int level) {
		return (ResourceBundle) this.buildings.get(level);
	}

	@Override
	protected void clearRows() {
		this.buildings.clear();
		this.matchedCosts.clear();
	}

	@Override
	protected void addRow(int rowIndex, String[] columns) {
	}

	@Override
	protected void addRowWithContext(int rowIndex, String[] columns,
			Localizer localizer) {
		if ((rowIndex == 0) && (columns != null)) {
			// Header row: determine which cost each column holds
			ArrayList costs = new ArrayList();
			addResourceCosts(localizer, costs);

			// A header cell matching no cost adds a null entry, keeping later data columns
			// aligned with matchedCosts.
			for (int j = 0; j < columns.length; j++) {
				int before = this.matchedCosts.size();
				moveMatchingCost(costs, columns[j]);
				if (this.matchedCosts.size() == before)
					this.matchedCosts.add(null);
			}
		} else {
			if (columns == null)
				return;
			ResourceBundle bundle = new ResourceBundle();
			int level = 0;
			// For example, if the header cells are level, wood and note, matchedCosts becomes
			// [level, wood, null], and the row 3, 40, x stores a bundle with wood 40 under level
			// 3; a row longer than the header makes get throw.
			for (int i = 0; i < columns.length; i++) {
				NameCountPair pair = (NameCountPair) this.matchedCosts.get(i);
				String value = columns[i];

				if ((pair != null) && (pair.count == 1))
					level = Integer.parseInt(value.trim());
				else if (pair != null)
					applyCost(bundle, value.trim(), pair);
			}
			// A row without a level cell is stored under level 0, and a repeated level replaces
			// the earlier bundle.
			buildings.put(level, bundle);
		}
	}
}
