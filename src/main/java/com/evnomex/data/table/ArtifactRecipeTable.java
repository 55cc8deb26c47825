package com.evnomex.data.table;

import java.util.ArrayList;

/**
 * ArtifactRecipe.csv: its data rows as read, in file order; row 0 is the header.
 */
public class ArtifactRecipeTable extends CsvLoader {
	public ArrayList rows = new ArrayList();

	@Override
	protected void clearRows() {
		this.rows.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		if (index > 0) {
			this.rows.add(values);
		}
	}
}
