/*
 * Holds one lumbermill queue row: its timing, title, name, level, queue fill and position, plus
 * the three text views that show it.
 */
package com.evnomex.activity;

import android.widget.TextView;

class LumbermillQueueEntry {
	final LumbermillActivity	activity;

	public long					startTime;
	public long					endTime;
	public String				title;
	public String				name;
	public int					level;
	/**
	 * current and maxCount gate new upgrades: LumbermillBuildingUpgradeClickListener refuses one
	 * once current reaches maxCount.
	 */
	public int					current;
	public int					maxCount;
	public int					progress;
	public int					index;
	public int					slot;
	public TextView				nameView;
	public TextView				timeView;
	public TextView				stateView;

	/**
	 * Every field starts at zero or null, so an entry whose counts are never set has current 0 and
	 * maxCount 0 and counts as a full queue.
	 */
	public LumbermillQueueEntry( LumbermillActivity activity ) {
		this.activity = activity;
		startTime = 0;
		endTime = 0;
		title = null;
		name = null;
		level = 0;
		current = 0;
		maxCount = 0;
		progress = 0;
		index = 0;
		slot = 0;
		nameView = null;
		timeView = null;
		stateView = null;
	}

	public String getName() {
		return name;
	}

	public void setLevel( int level ) {
		this.level = level;
	}

	public void setTitle( String t ) {
		title = t;
	}

	public int getLevel() {
		return this.level;
	}

	public void setCurrent( int c ) {
		this.current = c;
	}

	public void setName( String n ) {
		name = n;
	}

	public int getCurrent() {
		return this.current;
	}

	public void setProgress( int p ) {
		this.progress = p;
	}

	public int getProgress() {
		return progress;
	}
}
