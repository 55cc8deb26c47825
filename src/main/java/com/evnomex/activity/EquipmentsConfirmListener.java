/*
 * Confirms strengthening the selected equipment once enough items are owned.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;

class EquipmentsConfirmListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentsConfirmListener(EquipmentsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The owned count of item type 8 is refreshed on every click and compared with the
		// requiredAmount set by EquipmentUpgradeInfoListener, and an equal count is enough.
		// Example: with 5 required, 4 owned shows the shortage dialog and 5 owned sends the
		// request.
		activity.ownedAmount = GameContext.getInstance().getStorage().countItemsByType(8);
		if(activity.ownedAmount < activity.requiredAmount) {
			activity.showUpgradeShortageDialog(activity.getString(R.string.upgrade_insufficient_fatigue));
		} else {
			ItemInfoBuilder req = ItemInfo.newBuilder();
	        req.setKey(activity.equipId);
	        GameRequests.sendStrengthen(req.build());
	        activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
		}
	}
}
