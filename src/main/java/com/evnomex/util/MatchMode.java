/*
 * SHORT_MATCH stops at the first complete word; LONG_MATCH keeps the longest.
 */
package com.evnomex.util;

public enum MatchMode {
	SHORT_MATCH,LONG_MATCH;

}
