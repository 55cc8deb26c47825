/*
 * First-in first-out list guarded by its own lock; poll returns null when empty, so an offered
 * null looks like an empty queue.
 */
package com.evnomex.util;

import java.util.ArrayList;

/**
 * synchronized的标准容器
 */
public class SyncQueue {
	
	private ArrayList items = new ArrayList();
	
	public  Object poll() {
		
		synchronized(this) {
			Object obj = null;
			if( !items.isEmpty() ){
				obj = items.remove(0);
			}
			return obj;
		}
		
	}
	
	public boolean offer(Object obj) {
		synchronized(this) {
			return items.add(obj);
		}
		
	}

}
