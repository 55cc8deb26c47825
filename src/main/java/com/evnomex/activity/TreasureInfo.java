/*
 * Plain data holder tied to a TreasureActivity. The constructor records the activity and sets
 * every other field to zero, null or false.
 */
package com.evnomex.activity;

class TreasureInfo {
	final TreasureActivity activity;
	long startTime;
	int level;
	String name;
	int count;
	int quota;
	long expireTime;
	String title;
	public boolean enabled;
	public int rank;
	
	TreasureInfo(TreasureActivity activity)
	{
		this.activity = activity;
		startTime = 0L;
		level = 0;
		name = null;
		count = 0;
		quota = 0;
		expireTime = 0L;
		title = null;
		enabled = false;
		rank = 0;
	}
}
