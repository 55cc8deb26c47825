/*
 * Wraps a non-null object with a count that starts at 1. get returns the same instance whatever
 * type is passed. release has no lower bound, so the count can go below zero.
 */
package app.screen.loader;

public class RefCounted {
	Object instance;
	int refCount = 1;

	public RefCounted(Object instance) {
		if (instance == null)
			throw new IllegalArgumentException("Object must not be null");
		this.instance = instance;
	}

	public Object get(Class type) {
		return instance;
	}

	public void retain() {
		refCount++;
	}

	public void release() {
		refCount--;
	}

	public int getRefCount() {
		return refCount;
	}
}
