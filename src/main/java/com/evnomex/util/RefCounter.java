/*
 * Pairs an object with an unsynchronized counter; decrement can take the count below zero.
 */
package com.evnomex.util;

public class RefCounter {
	
	private int count = 0;
	private Object data = null;
	
	public Object getData() {
		return data;
	}
	public void setData(Object data) {
		this.data = data;
	}
	public int increment()  {
		count++;
		return count;
	}
	public int decrement() {
		count--;
		return count;
	}
	public int getCount() {
		return count;
	}

}
