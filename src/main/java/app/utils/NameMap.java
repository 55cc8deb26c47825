package app.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Map from string names to objects.
 */
public class NameMap {
	public int size;
	private final HashMap<String, Object> map = new HashMap<String, Object>();

	public Object put(String name, Object value) {
		Object old = map.put(name, value);
		size = map.size();
		return old;
	}

	public Object get(String name) {
		return map.get(name);
	}

	public boolean containsKey(String name) {
		return map.containsKey(name);
	}

	public Object remove(String name) {
		Object old = map.remove(name);
		size = map.size();
		return old;
	}

	public void clear() {
		map.clear();
		size = 0;
	}

	/**
	 * A copy of the names, so entries may be removed while they are walked.
	 */
	public List<String> keys() {
		return new ArrayList<String>(map.keySet());
	}
}
