package com.evnomex.activity;

/**
 * 训练消耗定义。
 */
class BarracksTrainTimeHolder {
	/** 对应的界面。 */
	final BarracksTrainActivity activity ;
	/** 以 时，分，秒为单位的时长。 */
	int hours, minutes, seconds ;
	/**
	 * 默认构造函数。
	 * @param _activity 所在界面。
	 */
	public BarracksTrainTimeHolder (BarracksTrainActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 根据指定的秒数初始化。
	 * @param _activity 所在界面。
	 * @param val 秒数。
	 */
	public BarracksTrainTimeHolder (BarracksTrainActivity _activity, int val) {
		activity = _activity ;
		// Turns seconds into hours, minutes and seconds: 7384 gives 2 hours, 3 minutes and 4
		// seconds.
		hours = val/3600 ;
		val = val%3600 ;
		minutes = val/60 ;
		seconds = val%60 ;
	}
	/**
	 * 设置时间。
	 * @param val 时间值，以秒为单位。
	 */
	public void setTime (int val) {
		// Same split as the constructor, so the object can be reused when the time changes.
		hours = val/3600 ;
		val = val%3600 ;
		minutes = val/60 ;
		seconds = val%60 ;
	}
}
