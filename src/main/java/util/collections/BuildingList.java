package util.collections;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Growable list of ints (building types, event and message ids).
 */
public class BuildingList implements Serializable {
	public int size;
	private int[] items = new int[16];

	public void add(int value) {
		if (size == items.length)
			items = Arrays.copyOf(items, size * 2);
		items[size++] = value;
	}

	public int get(int index) {
		if (index >= size)
			throw new IndexOutOfBoundsException(index + " >= " + size);
		return items[index];
	}

	public boolean contains(int value) {
		for (int i = 0; i < size; i++)
			if (items[i] == value)
				return true;
		return false;
	}

	/**
	 * Removes the first occurrence of the value; returns whether there was one.
	 */
	public boolean removeValue(int value) {
		for (int i = 0; i < size; i++) {
			if (items[i] == value) {
				System.arraycopy(items, i + 1, items, i, size - i - 1);
				size--;
				return true;
			}
		}
		return false;
	}

	public void clear() {
		size = 0;
	}
}
