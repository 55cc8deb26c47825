/*
 * Confirms an equipment purchase for EquipmentsActivity's selectedGoods. It reads the player's
 * current resources from the generateres task and shows a shortage dialog when the wood or iron
 * price is not covered. Otherwise it builds an ArmyInfo BUY packet wrapping a Commodity, sends it,
 * and leaves a waiting dialog up.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyInfoBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.MessageType;
import com.evnomex.proto.ResType;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommodityType;
import com.evnomex.service.StatAggregatorTask;

class EquipmentBuyListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentBuyListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StatAggregatorTask genTask = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
    	ResourceBundle resEffect = new ResourceBundle();
    	// A new local bundle is passed to copyEffects and then read, so the checks below compare
    	// prices against the values as they stand at click time.
    	genTask.copyEffects(resEffect);
    	
		// Wood is checked first, and iron is checked only when the wood cost is zero or covered. A
		// cost of 0 skips its check, and a stock equal to the cost passes. Example: a woodCost of
		// 500 with 300 wood shows the wood shortage dialog.
		if(activity.selectedGoods.woodCost != 0 &&
				resEffect.wood < activity.selectedGoods.woodCost) {
			activity.showShortageDialog(activity.getString(R.string.store_purchase_insufficient_wood));
		} else if(activity.selectedGoods.ironCost != 0 &&
				resEffect.iron < activity.selectedGoods.ironCost) {
			activity.showResourceShortageDialog(activity.getString(R.string.store_purchase_insufficient_iron));
		} else {
			// 0 pays with wood, 1 with iron
			int resType = 0;
			// Wood wins when both costs are set; when neither is set, resType stays 0.
			if(activity.selectedGoods.woodCost != 0) {
				resType = 0;
			} else if(activity.selectedGoods.ironCost != 0) {
				resType = 1;
			}
			
			CommodityBuilder req = Commodity.newBuilder();
			req.setUserId(activity.selectedGoods.id);
			req.setLevel(activity.selectedGoods.itemTypeId);
			req.setPrice(activity.selectedGoods.baseCost);
			req.setRounds(activity.selectedGoods.amount);
			req.setMessageType(CommodityType.TM_EQUIPMENT);
			req.setResType(ResType.valueOf(resType));
			
			ItemInfoBuilder chcs = ItemInfo.newBuilder();
			// Categories 1 to 5 map to item kinds; any other value leaves the kind unset on the
			// ItemInfo.
			switch(activity.selectedGoods.category) {
	        case 1:
	        	chcs.setKind(ItemType.WEAPON);
	        	break;
	        case 2:
	        	chcs.setKind(ItemType.WAR_ART_BOOK);
	        	break;
	        case 3:
	        	chcs.setKind(ItemType.ARMOR);
	        	break;
	        case 4:
	        	chcs.setKind(ItemType.WAR_HORSE);
	        	break;
	        case 5:
	        	chcs.setKind(ItemType.JADE_DISK);
	        	break;
	        }
	        req.setResources(chcs);
	        
			ArmyInfoBuilder sreq = ArmyInfo.newBuilder();
			sreq.setUnits(req);
			sreq.setTimestamp(activity.gameContext.getTown().seed);
			CommandHeaderBuilder eq = CommandHeader.newBuilder();
			eq.setCmd(MessageType.BUY);
			sreq.setHeader(eq);
			
			GameRequests.sendPacket(sreq.build());
			activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
		}
	}
}
