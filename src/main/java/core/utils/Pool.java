package core.utils;

import java.util.ArrayList;

/**
 * Keeps freed objects for reuse, up to max of them; newObject() makes one when none is free.
 */
public abstract class Pool {
	private final ArrayList<Object> freeObjects;
	private final int max;

	public Pool(int initialCapacity, int max) {
		this.freeObjects = new ArrayList<Object>(initialCapacity);
		this.max = max;
	}

	protected abstract Object newObject();

	public Object obtainAsObject() {
		return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1);
	}

	public void free(Object object) {
		if (freeObjects.size() < max && !freeObjects.contains(object))
			freeObjects.add(object);
	}
}
