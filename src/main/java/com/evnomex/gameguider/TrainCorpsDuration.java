/*
 * Holds a duration as hours, minutes and seconds; the one-argument constructor leaves all three at
 * zero.
 */
package com.evnomex.gameguider;

class TrainCorpsDuration 
{
	int hours;
	int minutes;
	int seconds;
	
	final TrainCorpsGuider guider;
	
	public TrainCorpsDuration(TrainCorpsGuider val)
	{
		guider=val;
	}
	
	public TrainCorpsDuration(TrainCorpsGuider val,int totals)
	{	
		guider=val;
		hours = totals/3600;
		totals = totals%3600;
		minutes =  totals/60; 
		seconds = totals%60;
	}
	
	/**
	 * Recomputes all three fields from a total, so 3661 gives 1, 1 and 1.
	 */
	public void setTotalSeconds(int totals) 
	{
		hours = totals/3600;
		totals = totals%3600;
		minutes =  totals/60; 
		seconds = totals%60;
	}
}
