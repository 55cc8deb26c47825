package util.collections;

import java.util.concurrent.ScheduledFuture;

/**
 * A job that a TaskTimer runs again and again; it keeps the period it was given or scheduled with.
 */
public abstract class Task implements Runnable {
	long period;
	ScheduledFuture<?> future;

	public long getPeriod() {
		return period;
	}

	public void setPeriod(long period) {
		this.period = period;
	}

	/**
	 * Stops further runs; the task may be scheduled again afterwards.
	 */
	public void cancel() {
		if (future != null) {
			future.cancel(false);
			future = null;
		}
	}
}
