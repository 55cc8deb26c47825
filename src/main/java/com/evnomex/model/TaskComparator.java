/*
 * Orders task records so that visible ones come before hidden ones, with no other sort key.
 */
package com.evnomex.model;

import java.util.Comparator;

public class TaskComparator implements Comparator {

    final TaskList owner;

    public TaskComparator(TaskList owner) {
        this.owner = owner;
    }

    /**
     * Starts at 0, adds 1 when task2 is visible and subtracts 1 when task1 is: visible against
     * hidden gives -1, hidden against visible gives 1, and two of the same visibility give 0.
     */
    public int compareTasks(TaskRecord task1, TaskRecord task2) {
        int diff = 0;
        if (task2.visible) {
            diff++;
        }
        if (task1.visible) {
            diff--;
        }
        return diff;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareTasks((TaskRecord) obj1, (TaskRecord) obj2);
    }

}
