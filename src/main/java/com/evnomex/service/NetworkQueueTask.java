/*
 * Moves outgoing requests through a wait queue, a sent queue and a recycle pool. Each run takes
 * the oldest waiting request, stamps its send time, counts the attempt and dispatches it by its
 * what code. It then either recycles the request or parks it in the sent queue. A run with nothing
 * waiting instead re-queues timed-out sent requests, and the remove methods drop answered ones.
 */
package com.evnomex.service;

import android.util.Log;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.GameStateMessage;

import java.util.ArrayList;

import util.collections.IdList;
import util.collections.Task;

public class NetworkQueueTask extends Task {
	private ArrayList waitQueue;
	private ArrayList sentQueue;
	private ArrayList recycleQueue;
	private Object lock ;
	public NetworkQueueTask() {
		super();
		this.waitQueue = new ArrayList();
		this.sentQueue = new ArrayList();
		this.recycleQueue = new ArrayList();
		this.lock = new Object();
	}	
	/**
	 * Searches the sent queue first and the wait queue only on a miss, removing at most one
	 * request whose what and id both match; that request is then reset and pooled.
	 */
	public void removeById(int type, long id) {
		synchronized (lock) {					
			boolean found = false;
			for (int i=0; i < sentQueue.size(); i++) {
				NetRequest item = (NetRequest)(sentQueue.get(i));
				if ((type == item.what)
					&&(id == item.id)) {
					Log.i("TaskLog", "---removeQueueSended: netObj.what:"+item.getWhat());
					sentQueue.remove(i);
					pushRecycle(item);
					found = true;
					break;
				}
			}
			if (!found) {
				for (int i=0; i < waitQueue.size(); i++) {
					NetRequest item = (NetRequest)(waitQueue.get(i));
					if ((type == item.what)
							&&(id == item.id)) {
						Log.i("TaskLog", "---removeQueueWaited: "+item.getWhat());
						waitQueue.remove(i);
						pushRecycle(item);
						break;
					}
				}
			}
		}			

	}
	/**
	 * Runs the removeById search once for each id in ids; an id with no match is skipped.
	 */
	public void removeByIds(int type, IdList ids) {
		synchronized (lock) {					
			for (int j=0;j < ids.count; j++) {
				long id = ids.get(j);		
				boolean found = false;
				for (int i=0; i < sentQueue.size(); i++) {
					NetRequest item = (NetRequest)(sentQueue.get(i));
					if ((type == item.what)
						&&(id == item.id)) {
						Log.i("TaskLog", "---removeQueueSended: netObj.what:"+item.getWhat());
						sentQueue.remove(i);
						pushRecycle(item);
						found = true;
						break;
					}
				}
				if (!found) {
					for (int i=0; i < waitQueue.size(); i++) {
						NetRequest item = (NetRequest)(waitQueue.get(i));
						if ((type == item.what)
								&&(id == item.id)) {
							Log.i("TaskLog", "---removeQueueWaited: "+item.getWhat());
							waitQueue.remove(i);
							pushRecycle(item);
							break;
						}
					}
				}
			}
		}			
				
	}	
	public void enqueue(NetRequest obj) {
		synchronized (lock) {
			// retried requests wait at least 30 seconds before they time out
			if (((obj.maxRetries>1)||(-1 == obj.maxRetries))&&(obj.timeout<30000L)) {
				// For example, maxRetries 3 with a timeout of 5000 becomes 30000, while maxRetries
				// 1 keeps 5000.
				obj.timeout = 30000L;
			}
			waitQueue.add(obj);
			Log.i("TaskLog", "---pushQueueWaited: "+obj.getWhat());
		}
	}
	protected void checkTimeouts() {		
		synchronized (lock) {
			long now = System.nanoTime()/1000000;
			// The --i after a removal keeps the loop on the element that shifted into slot i.
			// enqueue takes lock again, which Java's reentrant monitors allow.
			for (int i=0; i< sentQueue.size(); i++) {
				NetRequest obj = (NetRequest)(sentQueue.get(i));
				if ((int)(now - obj.sentAt) > obj.timeout) {
					sentQueue.remove(i);
					enqueue(obj);
					--i;
				}
			}
		}
	}
	/**
	 * Codes 72, 73 and 74 carry a GameStateMessage sent with the code as its id, and 2043 carries
	 * a CommandRequest. Any other code sends nothing but still counts as an attempt.
	 */
	protected void dispatch(NetRequest obj) {
		if ((74==(obj.what))||
			(73==(obj.what))||
			(72==(obj.what))) {
			GameRequests.sendPacketWithId((GameStateMessage)(obj.payload), obj.what);
		} else if (2043==(obj.what)) {
			GameRequests.sendPacket((CommandRequest)(obj.payload));
		}		
	}
	
	private NetRequest pollWaited() {
		NetRequest result = null;
		synchronized (lock) {
			if (!waitQueue.isEmpty()) {
				result = (NetRequest)(waitQueue.remove(0));
				Log.i("TaskLog", "---popQueueWaited: "+result.getWhat());
			}
		}
		return result;
	}
	
	private void pushRecycle(NetRequest obj) {
		// Uses recycleQueue's own monitor; removeById calls this while holding lock, while run
		// calls it without.
		synchronized (recycleQueue) {
			if (null != obj) {
				obj.reset();			
				recycleQueue.add(obj);
				Log.i("TaskLog", "---pushRecycle: "+recycleQueue.size());
			}
		}
	}
	private void pushQueueSended(NetRequest obj) {
		synchronized (lock) {
			sentQueue.add(obj);
			Log.i("TaskLog", "---pushQueueSended: netObj.what:"+obj.getWhat());
		}		
	}	
	public NetRequest obtain() {
		synchronized (recycleQueue) {
			Log.i("TaskLog", "---obtainNetObject: "+recycleQueue.size());
			if (!recycleQueue.isEmpty()) {
				return (NetRequest)recycleQueue.remove(0);
			} else {
				return new NetRequest();
			}	
		}
	}
	@Override
	public void run() {
		NetRequest obj = pollWaited();
		if (null != obj) {			
			// The cast to int truncates the millisecond count; checkTimeouts takes the elapsed
			// time modulo the int range.
			obj.sentAt = (int)(System.nanoTime() / 1000000);
			obj.attempts++;
			dispatch(obj);
			// With maxRetries 2, the first send parks the request in the sent queue; after a
			// timeout it is sent again, attempts reaches 2, and it is recycled. A maxRetries of -1
			// always parks it.
			if ((obj.attempts >= obj.maxRetries)
				&&(-1 != obj.maxRetries)) {
				pushRecycle(obj);
			} else {
				pushQueueSended(obj);
			}
		} else {
			// Timeouts are checked only on runs that find the wait queue empty.
			checkTimeouts();
		}
	}
}
