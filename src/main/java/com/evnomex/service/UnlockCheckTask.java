/*
 * On each run, scans the title-of-nobility table and sets GameConfig.tutorialDone if some title's
 * id is exactly one above the unit's version and the unit's level meets that title's level.
 */
package com.evnomex.service;

import core.util.IndexEntry;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TaskEntry;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;

import java.util.Iterator;

import util.collections.Task;

public class UnlockCheckTask extends Task {
	public UnlockCheckTask() {
	}

	@Override
	public void run() {
		int result = GameContext.getInstance().getUnitInfo().version;
		int level = GameContext.getInstance().getUnitInfo().level;
		Iterator<IndexEntry> it = ((Iterable<IndexEntry>) ConfigTables.getInstance().getTitleOfNobility(false).entries.entries()).iterator();
		while (it.hasNext()) {
			TaskEntry title = (TaskEntry)it.next().value;
			int request = title.id;
			// the next title is reachable once its level requirement is met
			if (level >= title.level
				&& request - result == 1) {
				// For example, version 3 and level 12 with a title of id 4 and level 10 set the
				// flag, while id 5 would not; this task only ever sets it to true.
				GameConfig.tutorialDone= true;
			}
		}	
	}
	

}
