package com.evnomex.service;

import c.h.n;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TaskEntry;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;

import java.util.Iterator;

/**
 * Sets the tutorialDone flag when the next title's level requirement is met.
 */
public class UnlockCheckTask extends c.h.i {
	public UnlockCheckTask() {
	}

	@Override
	public void run() {
		int result = GameContext.getInstance().getProfile().nobilityRank;
		int level = GameContext.getInstance().getSettings().level;
		Iterator<n> it = ((Iterable<n>) ConfigTables.getInstance().getTitleOfNobility(false).entries.b()).iterator();
		while (it.hasNext()) {
			TaskEntry title = (TaskEntry)it.next().b;
			// Only the title whose id is exactly one above the current rank counts; for example,
			// rank 3 checks id 4.
			int request = title.id;
			// the next title is reachable once its level requirement is met
			if (level >= title.level
				&& request - result == 1) {
				// The flag is only ever set to true here and never cleared.
				GameConfig.tutorialDone= true;
			}
		}	
	}
	

}
