/*
 * Runnable that scrolls the lumbermill view back to the vertical offset the click listeners saved
 * in refreshCount.
 */
package com.evnomex.activity;

class LumbermillScrollRestoreTask implements Runnable {
	final LumbermillActivity	activity;

	LumbermillScrollRestoreTask( LumbermillActivity activity ) {
		this.activity = activity;
	}

	public void run() {
		activity.scrollView.scrollTo( 0, activity.refreshCount );
	}
}
