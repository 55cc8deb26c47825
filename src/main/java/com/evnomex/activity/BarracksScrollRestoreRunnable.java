/*
 * Scrolls the barracks list back to the vertical offset that the open and speedup listeners store
 * in selectedIndex.
 */
package com.evnomex.activity;

/**
 * 滚动条位置设定。
 */
class BarracksScrollRestoreRunnable implements Runnable {
	final BarracksActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 界面引用。
	 */
	BarracksScrollRestoreRunnable (BarracksActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 滚动位置设定。
	 */
	public void run () {
		activity.scrollView.scrollTo(0, activity.selectedIndex) ;
	}
}
