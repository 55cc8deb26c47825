/*
 * Keeps long ids in an array that doubles when full: the 17th add copies 16 slots into 32. clear
 * only resets count and keeps the array.
 */
package util.collections;

import java.util.Arrays;

/**
 * Growable list of long ids.
 */
public class IdList {
	public int count;
	private long[] items = new long[16];

	public void add(long id) {
		if (count == items.length)
			items = Arrays.copyOf(items, count * 2);
		items[count++] = id;
	}

	public long get(int index) {
		if (index >= count)
			throw new IndexOutOfBoundsException(index + " >= " + count);
		return items[index];
	}

	public void clear() {
		count = 0;
	}
}
