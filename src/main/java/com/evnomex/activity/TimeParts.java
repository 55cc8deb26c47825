/*
 * Splits a count of seconds into hours, minutes and seconds.
 */
package com.evnomex.activity;

class TimeParts {
	final AcademyUpgradeActivity activity;
	int hours;
	int minutes;
	int seconds;
	
	public TimeParts(AcademyUpgradeActivity act, int s) {
		this.activity = act;
		// For s = 3725: hours = 1, minutes = 125 / 60 = 2, seconds = 5.
		this.hours = s / 3600;
		this.minutes = (s % 3600) / 60;
		this.seconds = s % 60;
	}
}
