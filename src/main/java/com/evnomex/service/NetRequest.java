package com.evnomex.service;

/**
 * One request in NetworkQueueTask: its command, target id, message, and how it is retried.
 * maxRetries -1 retries until a reply removes it; times are in milliseconds.
 */
public class NetRequest {
	public int what;
	public long id;
	public Object payload;
	public int maxRetries;
	public long timeout;
	public long sentAt;
	public int attempts;

	public int getWhat() {
		return what;
	}

	public void reset() {
		what = 0;
		id = 0;
		payload = null;
		maxRetries = 0;
		timeout = 0;
		sentAt = 0;
		attempts = 0;
	}
}
