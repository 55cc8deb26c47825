package app.utils;

import java.util.ArrayList;

/**
 * List of an actor's actions, walked with reset() and next(); removeCurrent() drops the one last
 * returned.
 */
public class ActionQueue {
	private final ArrayList<Object> items;
	private int cursor;

	public ActionQueue(int capacity) {
		items = new ArrayList<Object>(capacity);
	}

	public void add(Object item) {
		items.add(item);
	}

	public void reset() {
		cursor = 0;
	}

	/**
	 * The next item, or null at the end.
	 */
	public Object next() {
		return cursor < items.size() ? items.get(cursor++) : null;
	}

	public void removeCurrent() {
		items.remove(--cursor);
	}

	public void clear() {
		items.clear();
		cursor = 0;
	}
}
