package com.evnomex.model;

/**
 * One job the player holds in the jobs hall.
 */
public class JobEntry {
	public int id = 0;
	public int kind = 0;
	public long expireTime = 0;
	public int count = 0;
	public int level = 0;
	public int status = 0;
	public int sortKey = 0;
}
