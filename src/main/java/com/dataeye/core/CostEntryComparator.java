package com.dataeye.core;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders host entries by upload cost, highest first; AutoSwitch reverses the list so the cheapest leads.
 */
class CostEntryComparator implements Comparator<Map.Entry> {

	@Override
	public int compare(Map.Entry a, Map.Entry b) {
		return ((Integer) b.getValue()).compareTo((Integer) a.getValue());
	}
}
