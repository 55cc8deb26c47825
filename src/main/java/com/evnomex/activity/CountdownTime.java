/*
 * Splits a timeout in seconds into hours, minutes and seconds; for example 3725 gives 1, 2 and 5.
 */
package com.evnomex.activity;

class CountdownTime {
	final AcademytechActivity activity;

	int hours;
	int minutes;
	int seconds;
	
	public CountdownTime(final AcademytechActivity activity, int timeout) {
		this.activity = activity;
		hours = timeout / 3600;
		timeout = timeout % 3600;
		minutes = timeout / 60;
		timeout = timeout % 60;
		seconds = timeout;
	}
}
