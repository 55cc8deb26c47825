/*
 * Runnable that scrolls the barracks guider's scroll view vertically to the offset held in its
 * pendingCount field.
 */
package com.evnomex.gameguider;

class BarracksScrollTask implements Runnable {

	final BarracksGuider barracks;

	BarracksScrollTask(BarracksGuider guider) {
		super();
		barracks = guider;
	}
	
	@Override
	public void run() {
		// 自动向下滚动
		barracks.scrollView.scrollTo(0,  barracks.pendingCount);
	}

}
