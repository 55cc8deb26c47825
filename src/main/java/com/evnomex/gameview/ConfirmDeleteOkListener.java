/*
 * Positive-button listener for the confirmDelete alert: it adds the shown player's id and name as
 * a new entry to the store from getBlacklistStore, writes the store to a file and closes the
 * PlayerInfoDialog.
 */
package com.evnomex.gameview;

import android.content.DialogInterface;

import com.evnomex.data.BlacklistStore;
import com.evnomex.model.BlacklistEntry;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;

class ConfirmDeleteOkListener implements DialogInterface.OnClickListener {

	ConfirmDeleteOkListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	/**
	 * The parameter is the alert, and it shadows the field, so the PlayerInfoDialog is reached
	 * through this.dialog.
	 */
	public void onClick(DialogInterface dialog, int whichButton) {
		BlacklistStore blacklist = GameContext.getInstance().getBlacklistStore();
		BlacklistEntry blacklistItem = new BlacklistEntry();
		blacklistItem.id = this.dialog.player.serialNumber;
		blacklistItem.name = this.dialog.player.name;
		blacklist.addEntry(blacklistItem);
		// The save key comes from the own unit's id, the same key the remove listeners use.
		blacklist.saveToFile(MarkerFactory.packetKey(GameContext.getInstance().getUnitInfo().id));
		this.dialog.dismiss();
	}
	final PlayerInfoDialog dialog;
}
