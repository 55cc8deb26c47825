/*
 * Keeps task records both in a LongMap keyed by serialNumber and in an ordered list. add,
 * removeById and clear change both together, and sortTasks reorders only the list.
 */
package com.evnomex.model;

import core.util.LongMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class TaskList implements Serializable {

    public LongMap tasksById = new LongMap();
    public ArrayList tasks = new ArrayList();

    public int size() {
        return tasks.size();
    }

    /**
     * Walks the list up to index and returns that record; an index below 0, or at or beyond size,
     * gives null rather than an exception.
     */
    public TaskRecord getByIndex(int index) {
        TaskRecord task;
        if (tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                task = (TaskRecord) tasks.get(i);
                if (i == index) {
                    return task;
                }
            }
        }
        return null;
    }

    public void removeById(long id) {
        TaskRecord task;
        if (tasksById.containsKey(id)) {
            task = (TaskRecord) tasksById.get(id);
            int idx = tasks.indexOf(task);
            tasks.remove(idx);
            tasksById.remove(id);
        }
    }

    /**
     * A record whose serialNumber is already held is ignored, so the first record for that number
     * stays.
     */
    public void add(TaskRecord task) {
        if (!tasksById.containsKey(task.serialNumber)) {
            tasksById.put(task.serialNumber, task);
            tasks.add(task);
        }
    }

    public TaskRecord getById(long id) {
        return tasksById != null ? (TaskRecord) tasksById.get(id) : null;
    }

    /**
     * Collections.sort is stable, so after sorting the visible tasks come first and each part
     * keeps its earlier relative order.
     */
    public void sortTasks() {
        TaskComparator comparator = new TaskComparator(this);
        Collections.sort(tasks, comparator);
    }

    public void clear() {
        tasksById.clear();
        tasks.clear();
    }

    public boolean containsId(long id) {
        return tasksById.containsKey(id);
    }
}
