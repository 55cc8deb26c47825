package core.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Map from int keys to objects, in insertion order.
 */
public class IndexMap {
	public int size;
	private final LinkedHashMap<Integer, IndexEntry> map = new LinkedHashMap<Integer, IndexEntry>();

	public Object put(int key, Object value) {
		IndexEntry old = map.put(key, new IndexEntry(key, value));
		size = map.size();
		return old == null ? null : old.value;
	}

	public Object get(int key) {
		IndexEntry entry = map.get(key);
		return entry == null ? null : entry.value;
	}

	public boolean containsKey(int key) {
		return map.containsKey(key);
	}

	public Object remove(int key) {
		IndexEntry old = map.remove(key);
		size = map.size();
		return old == null ? null : old.value;
	}

	public void clear() {
		map.clear();
		size = 0;
	}

	/**
	 * A copy of the entries, so the map may change while they are walked.
	 */
	public List<IndexEntry> entries() {
		return new ArrayList<IndexEntry>(map.values());
	}
}
