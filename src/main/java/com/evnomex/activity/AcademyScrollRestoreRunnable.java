/*
 * Restores the academy scroll view to the vertical offset held in the activity's selectedIndex,
 * keeping x at 0.
 */
package com.evnomex.activity;

/**
 * 滚动条位置设定。
 */
class AcademyScrollRestoreRunnable implements Runnable {
	final AcademyActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 界面引用。
	 */
	AcademyScrollRestoreRunnable (AcademyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 滚动位置设定。
	 */
	public void run () {
		activity.scrollView.scrollTo(0, activity.selectedIndex) ;
	}
}
