/*
 * Names the three job lists; the job tab listeners store the chosen one in the activity's filter.
 */
package com.evnomex.activity;

public enum JobFilter {
	F_OnLevel,
	F_OnDaily,
	F_OnHidden
}
