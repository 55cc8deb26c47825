package com.evnomex.data.table;

/**
 * The key index (keyindex.csv): the text under which each column and name appears in the tables.
 */
public class KeyIndex extends StringTable implements Localizer {
	public String getString(String key) {
		return get(key);
	}

	public String translate(String key) {
		return get(key);
	}
}
