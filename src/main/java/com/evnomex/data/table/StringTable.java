/*
 * Fills a key-to-text map from CSV rows and handles rows the same way whether or not a Localizer
 * is passed.
 */
package com.evnomex.data.table;

import java.util.HashMap;

/**
 * Texts keyed by name: column 0 is the key, column 1 the text.
 */
public class StringTable extends CsvLoader {
	public HashMap texts = new HashMap();

	public String get(String key) {
		return (String) this.texts.get(key);
	}

	@Override
	protected void clearRows() {
		this.texts.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
		if (values.length > 1) {
			// No header is skipped, so row 0 becomes an entry; the key is trimmed but the text is
			// stored untouched.
			this.texts.put(values[0].trim(), values[1]);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		addRow(index, values);
	}
}
