/*
 * Wraps a HashMap behind long-keyed methods; each call boxes the key, and put and remove return
 * the previous value, or null when there was none.
 */
package core.util;

import java.util.HashMap;

/**
 * Map from long keys (ids) to objects.
 */
public class LongMap {
	private final HashMap<Long, Object> map = new HashMap<Long, Object>();

	public Object put(long key, Object value) {
		return map.put(key, value);
	}

	public Object get(long key) {
		return map.get(key);
	}

	public boolean containsKey(long key) {
		return map.containsKey(key);
	}

	public Object remove(long key) {
		return map.remove(key);
	}

	public void clear() {
		map.clear();
	}
}
