/*
 * Splits a second count into whole hours, minutes and seconds, so 3725 gives 1 hour, 2 minutes and
 * 5 seconds.
 */
package com.evnomex.activity;

class HmsTime {
	int	hours;
	int	minutes;
	int	seconds;

	public HmsTime( int delta ) {
		hours = delta / 3600;
		minutes = ( delta % 3600 ) / 60;
		seconds = delta % 60;
	}

}
