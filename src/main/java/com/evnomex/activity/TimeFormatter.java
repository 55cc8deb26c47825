package com.evnomex.activity;

/** Splits a count of seconds into hours, minutes and seconds for the speed-up screen. */
class TimeFormatter {
	final SpeedupActivity activity;
	int hours;
	int minutes;
	int seconds;

	TimeFormatter(SpeedupActivity activity, int s) {
		this.activity = activity;
		this.hours = s / 3600;
		this.minutes = (s % 3600) / 60;
		this.seconds = s % 60;
	}
}
