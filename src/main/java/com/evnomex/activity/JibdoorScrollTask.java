package com.evnomex.activity;

/** Restores the slot list's scroll offset saved before another screen was opened. */
class JibdoorScrollTask implements Runnable {
	final JibdoorActivity activity;

	JibdoorScrollTask(JibdoorActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// pendingIndex is a scroll Y offset in pixels.
		activity.scrollView.scrollTo(0, activity.pendingIndex);
	}
}
