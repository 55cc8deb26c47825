/*
 * Breaks a count of seconds into hours, minutes and seconds; 7261 becomes 2, 1 and 1.
 */
package com.evnomex.activity;

class JibdoorTimeHolder {
    final JibdoorActivity activity;
	public JibdoorTimeHolder(JibdoorActivity activity,int duration) {
	    this.activity = activity;
	    hours = duration / 3600;
	    duration %= 3600;
	    minutes = duration / 60;
	    duration %= 60;
	    seconds = duration;
	}
	int hours;
	int minutes;
	int seconds;
}
