/*
 * Keeps named periodic tasks and runs them on one TaskTimer. addTask ignores a name already
 * present and schedules at once only if start has already made a scheduler. start schedules every
 * stored task with its period as both delay and period, and drops tasks whose period is 0. stop
 * cancels and clears every task and the scheduler, so a later start begins empty.
 */
package com.evnomex.service;

import android.util.Log;

import app.utils.NameMap;
import util.collections.Task;
import util.collections.TaskTimer;

public class TaskManager {
	private NameMap tasks;
	private TaskTimer scheduler;
	private boolean started;
	public TaskManager() {
		this.tasks = new NameMap();
		this.started = false;
	}
	public Task getTask(String name) {
		return (Task)this.tasks.get(name);
	}
	public void start() {
		if (this.started) return;
		// A scheduler left over from before is cancelled before a new one replaces it.
		if (null!= this.scheduler) {
			this.scheduler.cancel();
		}
		this.scheduler = new TaskTimer();		
		if ( tasks.size > 0) {
			for (String name : (Iterable<String>) tasks.keys()) {
				Task task = (Task)(tasks.get(name));
				long period = task.getPeriod();
				if (period != 0) {
					scheduler.schedule(task, period, period);
				}else {
					tasks.remove(name);
				}
			}
		}
		this.started = true;
	}
	public void addTask(String name, Task task, long delay, long period) {
		if (tasks.get(name) == null) {
			tasks.put(name, task);
			task.setPeriod(period);
			if (scheduler != null) {
				scheduler.schedule(task, delay, period);		
			}
		}
	}
	public void stop() {
		if (tasks.size > 0) {
			for (String name : (Iterable<String>) tasks.keys()) {
				Task task = (Task)(tasks.get(name));
				task.cancel();			
			}
			tasks.clear();
		}
		if (null != scheduler) {
			scheduler.cancel();
			scheduler = null;
		}
		this.started = false;
	}
	/**
	 * Returns true only when a task under that name existed, was cancelled and was removed.
	 */
	public boolean cancelTask(String name) {
		Task oldTask = (Task)(tasks.get(name));
		boolean result = false;
		if (null != oldTask) {
			oldTask.cancel();
			tasks.remove(name);
			Log.i("TaskLog", "---TaskManager::cancelTask:---name:"+name);
			result= true;
		}
		return result;
	}
}
