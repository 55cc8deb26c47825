/*
 * Removes the shown player's id from the store returned by getBlacklistStore, saves the store
 * under the key derived from the own unit's id, and closes the PlayerInfoDialog.
 */
package com.evnomex.gameview;

import android.view.View;

import com.evnomex.data.BlacklistStore;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;

class FriendRemoveClickListener implements View.OnClickListener{

	FriendRemoveClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		BlacklistStore friends = GameContext.getInstance().getBlacklistStore();
		friends.deleteById(dialog.player.serialNumber);
		friends.saveToFile(MarkerFactory.packetKey(GameContext.getInstance().getUnitInfo().id));
		dialog.dismiss();
	}

	final PlayerInfoDialog dialog;
}
