/*
 * Splits a count of seconds into hours, minutes and seconds for display: 3725 gives 1, 2 and 5.
 */
package com.evnomex.activity;

class OfficialCountdown {
	final OfficialActivity activity;
	
	 int hours;
	 int minutes;
	 int seconds;
	 
	 public OfficialCountdown(OfficialActivity activity, int seconds){
		 this.activity = activity;
		 //计算倒计时到前端
		 hours = seconds / 3600;
		 int remain = seconds % 3600;
		 minutes = remain / 60;
		 
		 this.seconds = remain % 60;
	 }
}
