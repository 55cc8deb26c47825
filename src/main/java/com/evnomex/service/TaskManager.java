package com.evnomex.service;

import android.util.Log;

/**
 * Keeps named periodic tasks and the scheduler that runs them.
 */
public class TaskManager {
	private c.h.y tasks;
	private c.h.g scheduler;
	private boolean started;
	public TaskManager() {
		this.tasks = new c.h.y();
		this.started = false;
	}
	public c.h.i getTask(String name) {
		return (c.h.i)this.tasks.a(name);
	}
	public void start() {
		// A second start is ignored until stop() clears the flag.
		if (this.started) return;
		if (null!= this.scheduler) {
			// Any old scheduler is shut down before a new one is made.
			this.scheduler.a();
		}
		this.scheduler = new c.h.g();		
		if ( tasks.a > 0) {
			for (String name : (Iterable<String>) tasks.b()) {
				c.h.i task = (c.h.i)(tasks.a(name));
				long period = task.c();
				// Tasks with period 0 are dropped from the map at start rather than scheduled.
				if (period != 0) {
					scheduler.a(task, period, period);
				}else {
					// This removes from the map while iterating its keys.
					tasks.b(name);
				}
			}
		}
		this.started = true;
	}
	public void addTask(String name, c.h.i task, long delay, long period) {
		// A duplicate name is ignored; the first task stays in place.
		if (tasks.a(name) == null) {
			tasks.a(name, task);
			// Before start() there is no scheduler, so the task is scheduled only when start()
			// runs.
			if (scheduler != null) {
				scheduler.a(task, delay, period);		
			}
		}
	}
	public void stop() {
		if (tasks.a > 0) {
			for (String name : (Iterable<String>) tasks.b()) {
				c.h.i task = (c.h.i)(tasks.a(name));
				// Each task is cancelled and then the map is cleared.
				task.d();			
			}
			tasks.a();
		}
		if (null != scheduler) {
			scheduler.a();
		}
		this.started = false;
	}
	/**
	 * Returns true only when a task by that name existed and was cancelled.
	 */
	public boolean cancelTask(String name) {
		c.h.i oldTask = (c.h.i)(tasks.a(name));
		boolean result = false;
		if (null != oldTask) {
			oldTask.d();
			tasks.b(name);
			Log.i("TaskLog", "---TaskManager::cancelTask:---name:"+name);
			result= true;
		}
		return result;
	}
}
