package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.CardRecord;
import com.evnomex.model.Account;
import com.evnomex.network.NetClient;
import com.evnomex.proto.CommandId;
import com.evnomex.proto.EquipInfo;
import com.evnomex.proto.EquipInfoBuilder;
import com.evnomex.proto.EquipType;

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
    	CardRecord c = activity.gameContext.getInventory().findCard(activity.equipId);
        Account acct = activity.gameContext.getAccount();
        // Equal silver is enough; only a cost above the balance is refused.
        if(c.silverCost > acct.silver) {
        	activity.showShortageDialog(activity.getString(R.string.fu_upgrade_insufficient_silver));
        } else {
        	EquipInfoBuilder req = EquipInfo.newBuilder();
	        req.setId(activity.equipId);
	        req.setType(EquipType.valueOf(c.type));
	        // Uses command FU_UP, so the same EquipInfo message means an upgrade here rather than
	        // the plain send used elsewhere.
	        NetClient.send(req.build(),
	        		CommandId.FU_UP);
	        activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
        }	
	}
}
