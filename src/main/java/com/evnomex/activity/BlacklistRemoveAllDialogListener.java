/*
 * Confirm action of the clear-blacklist dialog: empties the shared blacklist, redraws the list on
 * screen, then writes the emptied list to storage under a key built by MarkerFactory.packetKey
 * from the owner's id.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.data.BlacklistStore;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;

class BlacklistRemoveAllDialogListener implements DialogInterface.OnClickListener {
	
	final BlacklistManageActivity activity;
	
	BlacklistRemoveAllDialogListener(BlacklistManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		BlacklistStore blacklist = GameContext.getInstance().getBlacklistStore();
		blacklist.clear();
		activity.refreshList();
		// The emptied list is saved to the owner's file.
		blacklist.saveToFile(MarkerFactory.packetKey(GameContext.getInstance().getUnitInfo().id));
	}
}
