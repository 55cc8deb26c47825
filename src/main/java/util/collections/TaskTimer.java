package util.collections;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one background thread after a delay and then every period (milliseconds).
 */
public class TaskTimer {
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	public void schedule(Task task, long delay, long period) {
		task.cancel();
		task.period = period;
		task.future = period > 0
				? executor.scheduleAtFixedRate(task, delay, period, TimeUnit.MILLISECONDS)
				: executor.schedule(task, delay, TimeUnit.MILLISECONDS);
	}

	public void cancel() {
		executor.shutdownNow();
	}
}
