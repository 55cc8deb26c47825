/*
 * Sells the selected equipment through GameRequests.sendSellToSys. It builds a TM_EQUIPMENT
 * Commodity from selectedGoods, attaches an ItemInfo whose kind comes from the category, and shows
 * a waiting dialog after sending.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommodityType;

class EquipmentTradeListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentTradeListener(
			EquipmentsActivity activity
			) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		CommodityBuilder req = Commodity.newBuilder();
        req.setUserId(activity.selectedGoods.id);
        req.setMessageType(CommodityType.TM_EQUIPMENT);
        req.setPrice(activity.selectedGoods.baseCost);
        
        ItemInfoBuilder equip = ItemInfo.newBuilder();
        // The category mapping matches the purchase path: values 1 to 5 pick a kind, and any other
        // value leaves the kind unset.
        switch(activity.selectedGoods.category) {
        case 1:
        	equip.setKind(ItemType.WEAPON);
        	break;
        case 2:
        	equip.setKind(ItemType.WAR_ART_BOOK);
        	break;
        case 3:
        	equip.setKind(ItemType.ARMOR);
        	break;
        case 4:
        	equip.setKind(ItemType.WAR_HORSE);
        	break;
        case 5:
        	equip.setKind(ItemType.JADE_DISK);
        	break;
        }
        req.setResources(equip);
        // The town seed goes into the experience field. Rounds is fixed at 1 here, whereas the
        // purchase path uses selectedGoods.amount.
        req.setExperience(activity.gameContext.getTown().seed);
        req.setRounds(1);

        GameRequests.sendSellToSys(req.build());

        activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
	}
}
