/*
 * Keeps the login socket alive. connectLogin marks pending code 2734, closes the "SOCKETID_LOGIN"
 * socket and connects it again. run repeats that reconnect for each registered entry whose last
 * send is more than a minute old. addEntry and run share one lock; entries are held in a list and
 * indexed by key in a name map.
 */
package com.evnomex.service;

import com.evnomex.model.GameConfig;
import com.evnomex.net.GameRequests;

import app.utils.NameMap;
import util.collections.Task;

import java.util.ArrayList;

public class LoginKeepAliveTask extends Task {
	private NameMap requests;
	private ArrayList entries;
	private Object lock ;
	public LoginKeepAliveTask() {
		lock = new Object();
		entries = new ArrayList();
		requests = new NameMap();
		
	}
	public void connectLogin() {
		GameConfig.addPending(2734);
		GameRequests.closeSocket("SOCKETID_LOGIN");
		GameRequests.connectSocket("SOCKETID_LOGIN", "login1.server.example", 9800);
	}
	public void addEntry(SocketEntry e) {
		synchronized (lock) {
			// A key seen before updates its stored entry in place, so each key keeps a single
			// entry in the list.
			SocketEntry x = (SocketEntry)(requests.get(e.key));
			if (null == x) {
				SocketEntry s = new SocketEntry();
				s.copyFrom(e);
				entries.add(s);
				requests.put(e.key, s);
			} else {
				x.copyFrom(e);
			}
		}
	}
	@Override
	public void run() {
		synchronized (lock) {
			long current = System.nanoTime() / 1000000;
			for (int i =0;i<entries.size();i++) {
				SocketEntry e =(SocketEntry) entries.get(i);
				// reconnect at most once per minute per entry
				if (current - e.lastSent > 60000L) {
					// Stamping lastSent before reconnecting means two entries due in the same run
					// each trigger a reconnect.
					e.lastSent = current;
					GameConfig.addPending(2734);
					GameRequests.closeSocket("SOCKETID_LOGIN");
					GameRequests.connectSocket("SOCKETID_LOGIN", "login1.server.example", 9800);					
				}
			}
		}
	}
}
