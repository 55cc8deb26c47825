package com.evnomex.activity;

/**
 * 倒计时时间定义。
 */
class BarracksUpgradeCountdown {
	/** 对应界面的引用。 */
	final BarracksUpgradeActivity 	activity ;
	/** 时，分，秒。 */
	int	hours, minutes, seconds ;
	/**
	 * 构造函数。
	 * @param _activity 对应界面引用。
	 * @param val 以秒为单位的时间。
	 */
	public BarracksUpgradeCountdown (BarracksUpgradeActivity _activity, int val) {
		// Splits seconds: 90 gives 0 hours, 1 minute and 30 seconds.
		activity = _activity ;
		hours = val/3600 ;
		val = val%3600 ;
		minutes = val/60 ;
		seconds = val%60 ;
	}
}
