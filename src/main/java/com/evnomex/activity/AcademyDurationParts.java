/*
 * Splits a count of seconds into whole hours, minutes and seconds, and keeps the owning activity
 * alongside them; for example, 3725 becomes 1, 2 and 5.
 */
package com.evnomex.activity;

class AcademyDurationParts {

	final AcademyActivity activity;

	int hours, minutes, seconds;

	public AcademyDurationParts(AcademyActivity a,int secs ) {
		activity = a;
		this.hours = secs / 3600;
		int left = secs % 3600;
		this.minutes = left / 60;
		this.seconds = left % 60;
	}

}
