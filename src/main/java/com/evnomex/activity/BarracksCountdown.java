package com.evnomex.activity;

/**
 * 倒计时时间定义。
 */
class BarracksCountdown {
	/** 对应界面的引用。 */
	final BarracksActivity 	activity ;
	/** 时，分，秒。 */
	int	hours, minutes, seconds ;
	/**
	 * 构造函数。
	 * @param _activity 对应界面引用。
	 * @param val 以秒为单位的时间。
	 */
	public BarracksCountdown (BarracksActivity _activity, int val) {
		activity = _activity ;
		// Converts seconds: 3725 gives 1 hour, 2 minutes and 5 seconds.
		hours = val/3600 ;
		val = val%3600 ;
		minutes = val/60 ;
		seconds = val%60 ;
	}
}
