/*
 * Splits a duration in seconds into hours, minutes and seconds; e.g. 3725 gives 1 h, 2 min, 5 s.
 */
package com.evnomex.activity;

class JibdoorArrayTimeHolder {
    final JibdoorArrayActivity activity;
	public JibdoorArrayTimeHolder(JibdoorArrayActivity activity,int duration) {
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
