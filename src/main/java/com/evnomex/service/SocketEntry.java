/*
 * Mutable record of one keep-alive entry; copyFrom overwrites all four fields, which
 * LoginKeepAliveTask uses to store and update entries by key.
 */
package com.evnomex.service;

public class SocketEntry {
	public String key;
	public long lastSent;
	public String endpoint;
	public int retries;
	
	public SocketEntry() {
		this.key = "";
		this.lastSent = 0;
		this.endpoint = "";
		this.retries = 0;
	}
	public void copyFrom(final SocketEntry inc) {
		this.key = inc.key;
		this.lastSent = inc.lastSent;
		this.endpoint = inc.endpoint;
		this.retries = inc.retries;
	}
}
