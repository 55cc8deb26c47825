package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceStock;
import com.evnomex.network.NetClient;
import com.evnomex.proto.BuyRequest;
import com.evnomex.proto.BuyRequestBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.NetMessage;
import com.evnomex.proto.EquipInfo;
import com.evnomex.proto.EquipInfoBuilder;
import com.evnomex.proto.EquipType;
import com.evnomex.protocol.MessageType;
import com.evnomex.proto.ResType;
import com.evnomex.proto.TradeGoods;
import com.evnomex.proto.TradeGoodsBuilder;
import com.evnomex.proto.TradeMode;
import com.evnomex.task.GenerateResTask;

/**
 * Buys the selected goods after checking wood and iron against the stock held by the
 * generate-resource task.
 */
class EquipmentBuyListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentBuyListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Assumes a task is registered under "generateres"; if find returns null the next line
		// throws.
		GenerateResTask genTask = (GenerateResTask)GameContext.getInstance().getTaskRegistry().find("generateres");
    	ResourceStock resEffect = new ResourceStock();
    	// Works on a copy so the check does not touch the task's own stock.
    	genTask.copyEffects(resEffect);
    	
		// A cost of 0 means that resource is not charged, so its check is skipped; wood is checked
		// before iron.
		if(activity.selectedGoods.woodCost != 0 &&
				resEffect.wood < activity.selectedGoods.woodCost) {
			activity.showShortageDialog(activity.getString(R.string.store_purchase_insufficient_wood));
		} else if(activity.selectedGoods.ironCost != 0 &&
				resEffect.iron < activity.selectedGoods.ironCost) {
			activity.showResourceShortageDialog(activity.getString(R.string.store_purchase_insufficient_iron));
		} else {
			// 0 pays with wood, 1 with iron
			int resType = 0;
			// Wood wins when both costs are set; with neither set the default 0 (wood) is sent.
			if(activity.selectedGoods.woodCost != 0) {
				resType = 0;
			} else if(activity.selectedGoods.ironCost != 0) {
				resType = 1;
			}
			
			TradeGoodsBuilder req = TradeGoods.newBuilder();
			req.setGoodsId(activity.selectedGoods.goodsId);
			req.setTemplateId(activity.selectedGoods.templateId);
			req.setPrice(activity.selectedGoods.price);
			req.setAmount(activity.selectedGoods.amount);
			req.setTradeMode(TradeMode.TM_EQUIPMENT);
			req.setResType(ResType.valueOf(resType));
			
			EquipInfoBuilder chcs = EquipInfo.newBuilder();
			// Same goods-type to equipment-type mapping as the trade listener; unknown types send
			// no type.
			switch(activity.selectedGoods.type) {
	        case 1:
	        	chcs.setType(EquipType.WEAPON);
	        	break;
	        case 2:
	        	chcs.setType(EquipType.WAR_ART_BOOK);
	        	break;
	        case 3:
	        	chcs.setType(EquipType.ARMOR);
	        	break;
	        case 4:
	        	chcs.setType(EquipType.WAR_HORSE);
	        	break;
	        case 5:
	        	chcs.setType(EquipType.JADE_DISK);
	        	break;
	        }
	        req.setEquip(chcs);
	        
			// The trade is wrapped in a buy request with a BUY header and the current town id.
			BuyRequestBuilder sreq = BuyRequest.newBuilder();
			sreq.setGoods(req);
			sreq.setTownId(activity.gameContext.getTown().id);
			NetMessage eq = CommandHeader.newBuilder();
			eq.setCmd(MessageType.BUY);
			sreq.setHeader(eq);
			
			NetClient.send(sreq.build());
			activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
		}
	}
}
