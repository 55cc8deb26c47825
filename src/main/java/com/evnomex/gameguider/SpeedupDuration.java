/*
 * Splits a total of seconds into hours, minutes and seconds, so 3725 gives 1, 2 and 5.
 */
package com.evnomex.gameguider;

class SpeedupDuration
{
	int hours;
	int minutes;
	int seconds;
	
	final SpeedupGuider guider;
	
	public SpeedupDuration(SpeedupGuider val,int totals)
	{	
		guider=val;
		hours = totals/3600;
		totals = totals%3600;
		minutes =  totals/60; 
		seconds = totals%60;
	}
}
