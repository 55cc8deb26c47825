package com.evnomex.data.table;

import java.util.ArrayList;

/**
 * Scheme4RefusalWar.csv: the truce offers in file order; row 0 is the header.
 */
public class RefusalWarTable extends CsvLoader {
	public ArrayList records = new ArrayList();

	public RefusalWarScheme findById(int id) {
		for (int i = 0; i < this.records.size(); i++) {
			RefusalWarScheme scheme = (RefusalWarScheme) this.records.get(i);
			if (scheme.id == id) {
				return scheme;
			}
		}
		return null;
	}

	@Override
	protected void clearRows() {
		this.records.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		if (index > 0 && values.length > 4) {
			RefusalWarScheme scheme = new RefusalWarScheme();
			scheme.id = Integer.parseInt(values[0].trim());
			scheme.label = values[1].trim();
			scheme.cost = Integer.parseInt(values[2].trim());
			scheme.duration = Integer.parseInt(values[3].trim());
			// the screens check the gold held against the price as value and take it off as cost
			scheme.value = scheme.cost;
			this.records.add(scheme);
		}
	}
}
