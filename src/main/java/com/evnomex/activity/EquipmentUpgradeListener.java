package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.CardRecord;
import com.evnomex.model.Account;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.TradeStatus;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;
import com.evnomex.protocol.ItemType;

/**
 * Sends an upgrade for the selected equipment once the account has enough silver.
 */
class EquipmentUpgradeListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentUpgradeListener(
			EquipmentsActivity activity
			) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
    	// Assumes the equipment id is in the inventory; a null record would throw below.
    	CardRecord c = activity.gameContext.getStorage().getUnit(activity.equipId);
        Account acct = activity.gameContext.getAccount();
        // Equal silver is enough; only a cost above the balance is refused.
        // The player's silver is the copper coin stock the generateres task keeps.
        ResourceBundle stock = new ResourceBundle();
        ((StatAggregatorTask) activity.gameContext.getTaskManager().getTask("generateres")).copyEffects(stock);
        if(c.silverCost > stock.copper) {
        	activity.showShortageDialog(activity.getString(R.string.fu_upgrade_insufficient_silver));
        } else {
        	ItemInfoBuilder req = ItemInfo.newBuilder();
	        req.setKey(activity.equipId);
	        req.setKind(ItemType.forNumber(c.category));
	        // Uses command FU_UP, so the same ItemInfo message means an upgrade here rather than
	        // the plain send used elsewhere.
	        GameRequests.sendFitUp(req.build(),
	        		TradeStatus.FU_UP);
	        activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
        }	
	}
}
