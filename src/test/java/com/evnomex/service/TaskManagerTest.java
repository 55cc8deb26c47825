/*
 * Checks TaskManager's timer with real threads. A named task repeats at its 10 ms period until
 * cancelTask stops it by name. A task added while the manager is stopped, either before the first
 * start or after a stop, runs once start is called.
 */
package com.evnomex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.collections.Task;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
	@Test
	public void namedTaskRunsOnTheTimerUntilCancelled() throws InterruptedException {
		final CountDownLatch ticks = new CountDownLatch(3);
		final AtomicInteger runs = new AtomicInteger();
		Task task = new Task() {
			@Override
			public void run() {
				runs.incrementAndGet();
				ticks.countDown();
			}
		};
		TaskManager tasks = new TaskManager();
		tasks.start();
		tasks.addTask("syncnetdata", task, 10, 10);
		assertTrue(ticks.await(2, TimeUnit.SECONDS));
		assertTrue(tasks.cancelTask("syncnetdata"));
		// The 50 ms wait lets a run already in progress finish; after that, no further run may
		// occur during the next 100 ms.
		Thread.sleep(50);
		int stopped = runs.get();
		Thread.sleep(100);
		assertEquals(stopped, runs.get());
		tasks.stop();
	}

	@Test
	public void aTaskAddedBeforeStartOrAfterStopRunsOnceStarted() throws InterruptedException {
		TaskManager tasks = new TaskManager();
		// round 0 adds before the first start, round 1 after a stop
		for (int round = 0; round < 2; round++) {
			// Each round uses a fresh latch, so the second round's two ticks must come from the
			// task added again after the stop.
			final CountDownLatch ticks = new CountDownLatch(2);
			tasks.addTask("heartbeat", new Task() {
				@Override
				public void run() {
					ticks.countDown();
				}
			}, 10, 10);
			tasks.start();
			assertTrue(ticks.await(2, TimeUnit.SECONDS));
			tasks.stop();
		}
	}
}
