package core.util;

/**
 * One key and value of an IndexMap.
 */
public class IndexEntry {
	public int key;
	public Object value;

	public IndexEntry(int key, Object value) {
		this.key = key;
		this.value = value;
	}
}
