/*
 * Removes one blacklist entry when its remove button is pressed, using the index held in the
 * button's tag, then redraws the list and writes the shortened list to storage under the owner's
 * key.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.data.BlacklistStore;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;

public class BlacklistRemoveItemListener implements View.OnClickListener {
	
	final BlacklistManageActivity activity;
	
	public BlacklistRemoveItemListener(BlacklistManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The tag must hold an Integer; a missing tag makes this unboxing throw
		// NullPointerException.
		int entryIndex = (Integer) v.getTag();
		BlacklistStore blacklist = GameContext.getInstance().getBlacklistStore();
		blacklist.removeEntryAt(entryIndex);
		activity.refreshList();
		
		// After every removal the list is saved to the owner's file.
		blacklist.saveToFile(MarkerFactory.packetKey(GameContext.getInstance().getUnitInfo().id));
	}
}
