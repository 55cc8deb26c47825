/*
 * Process-wide singleton that tracks one timed gift. tryGrantGift takes the first job in a list
 * whose status is not 3, looks up its duration in GiftConfigTable, and records the id, start time
 * and duration in a shared GiftState. Every access to that state copies fields under a lock on the
 * state object, through readState and updateState. saveState writes the seconds left, with today's
 * date and the gift id, and loadSavedState restores that remainder only when both still match.
 */
package com.evnomex.newfunction;

import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.model.JobEntry;
import com.evnomex.model.MarkerFactory;

import java.util.List;
import common.util.FileHelper;

public class GiftManager {
	private static GiftManager instance = null;
	
	private boolean active = false;
	private GiftConfigTable config = null;
	private GiftState state = new GiftState();
	
	public static GiftManager getInstance() {
		if(instance == null)
			instance = new GiftManager();
		return instance;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;		
	}
	
	public GiftEntry getEntry(int id) {
		return getConfig(false).getEntry(id);
	}
	
	/**
	 * Builds and loads the table on first use or when reload is true; otherwise the cached table
	 * is returned.
	 */
	public GiftConfigTable getConfig(boolean reload) {
		if(config == null || reload) {
			config = new GiftConfigTable();
			config.loadFromAsset(ConfigTables.dataPath + "/GiftConfig.csv");
		}				
		return config;
	}
	
	public void reset() {
		active = false;
		config = null;
		state = null;		
		instance = null;
	}
	
	/**
	 * Copies into the caller's object instead of handing out the shared instance, so the caller
	 * gets a snapshot.
	 */
	public void readState(GiftState rs) {
		synchronized(state) {
			rs.copyFrom(state);
		}
	}
	
	public void updateState(GiftState ns) {
		synchronized(state) {
			state.copyFrom(ns);
		}
	}
	
	/**
	 * Returns the id of the first job whose status is anything but 3, or -1 when the list is empty
	 * or every job has status 3.
	 */
	public int findActiveGiftId() {
		List jobs = GameContext.getInstance().getItemList().typeFourItems;
		for(int i = 0;i< jobs.size();i++) {
			JobEntry tmp = (JobEntry)jobs.get(i);
			if(tmp.status != 3) {
				return tmp.id;
			}
		}
		return -1;
	}
	
	public boolean tryGrantGift() {
		int iGiftId = findActiveGiftId();
		// Returns false when no job qualifies or its id has no config row. On success the shared
		// state is replaced, with a new start time and the configured value as duration.
		if(iGiftId >= 0) {
			if(null != getEntry(iGiftId)) {
				GiftState gs = new GiftState();
				gs.giftId = iGiftId;
				// Whole seconds from System.nanoTime, a monotonic clock, so the value is only
				// comparable with other nanoTime readings in the same process.
				gs.startTime = System.nanoTime()/1000000000;
				gs.duration = getEntry(iGiftId).value;				
				updateState(gs);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * One file per unit, under MarkerFactory's root path, named by the current unit info id.
	 */
	public String getSavePath() {		
		return MarkerFactory.getRootPath()
		+ GameContext.getInstance().getUnitInfo().id
		+ "/gifttime.txt";		
	}

	public void loadSavedState() {
		try {
			GiftSaveData temp = new GiftSaveData();
			// This local shadows the field, so changes reach the shared state only through
			// updateState.
			GiftState state = new GiftState();
			readState(state);
			
			GiftSaveData ss = (GiftSaveData) ObjectStore
			.loadObject(this.getSavePath(),
					temp);
			if (null != ss) {
				long today = System.currentTimeMillis();
				String val = FileHelper.formatDate(today, "yyyy-MM-dd");
				// Restores only on the same calendar day and for the gift now active. The saved
				// remainder replaces duration, and startTime is left as it is.
				if(val.equals(ss.date) && ss.giftId == state.giftId) {
					state.duration = ss.remaining;
					state.duration = Math.max(state.duration, 0);                    
					updateState(state);
				}
			}
		} catch (Exception ex) {
			// Any exception while loading is only printed, and the state stays as it was.
			ex.printStackTrace();
		}
	}
	
	public void saveState() {
		
		long today = System.currentTimeMillis();
		String val = FileHelper.formatDate(today, "yyyy-MM-dd");
				
		GiftState readState = new GiftState();
		readState(readState);
		
		GiftSaveData ss = new GiftSaveData();  				
		ss.date = val;
		ss.giftId = readState.giftId;
		long now = System.nanoTime()/1000000000;
		// Example: startTime 1000, duration 600 and now 1300 give elapsed 300, so 300 is saved. At
		// now 1750, elapsed 750 exceeds 700 and nothing is written. At now 1650 the remainder of
		// -50 is clamped to 0.
		long elapsed = now - readState.startTime;
		if(elapsed > readState.duration + 100) {
			return;//超时超过100秒则不保存
		}
		ss.remaining = readState.duration - elapsed;//根据当前时间重新计算剩余时间
		ss.remaining = Math.max(ss.remaining, 0);
										
		ObjectStore.saveObject(this.getSavePath(), ss);

	}
}
