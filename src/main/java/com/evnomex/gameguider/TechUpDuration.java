/*
 * Breaks total seconds into hours, minutes and seconds, so 7384 becomes 2, 3 and 4.
 */
package com.evnomex.gameguider;

class TechUpDuration
{
	int hours;
	int minutes;
	int seconds;
	
	final TechUpGuider guider;
	
	public TechUpDuration(TechUpGuider val,int totals)
	{	
		guider=val;
		hours = totals/3600;
		totals = totals%3600;
		minutes =  totals/60; 
		seconds = totals%60;
	}
}
