/*
 * Runnable that scrolls JibdoorActivity's scroll view back to the vertical offset saved in
 * pendingIndex.
 */
package com.evnomex.activity;

class ScrollToSavedPositionTask implements Runnable{
	final JibdoorActivity activity;
	ScrollToSavedPositionTask(JibdoorActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.scrollView.scrollTo(0, activity.pendingIndex);
	}
}
