/*
 * Splits a second count into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5.
 */
package com.evnomex.activity;

class DurationParts {
	
	int hours;
	
	int minutes;
	
	int seconds;
	
	public DurationParts(int totalSeconds) {
		hours = totalSeconds / 3600;
		totalSeconds %= 3600;
		minutes = totalSeconds / 60;
		seconds = totalSeconds % 60;
	}
}
