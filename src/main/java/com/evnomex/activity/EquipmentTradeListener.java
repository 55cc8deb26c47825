package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.network.NetClient;
import com.evnomex.proto.EquipInfo;
import com.evnomex.proto.EquipInfoBuilder;
import com.evnomex.proto.EquipType;
import com.evnomex.proto.TradeGoods;
import com.evnomex.proto.TradeGoodsBuilder;
import com.evnomex.proto.TradeMode;

/**
 * Lists the selected equipment for trade as a single item at its current price.
 */
class EquipmentTradeListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentTradeListener(
			EquipmentsActivity activity
			) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		TradeGoodsBuilder req = TradeGoods.newBuilder();
        req.setGoodsId(activity.selectedGoods.goodsId);
        req.setTradeMode(TradeMode.TM_EQUIPMENT);
        req.setPrice(activity.selectedGoods.price);
        
        EquipInfoBuilder equip = EquipInfo.newBuilder();
        // Goods types 1 to 5 map to equipment types; any other value leaves the equipment type
        // unset.
        switch(activity.selectedGoods.type) {
        case 1:
        	equip.setType(EquipType.WEAPON);
        	break;
        case 2:
        	equip.setType(EquipType.WAR_ART_BOOK);
        	break;
        case 3:
        	equip.setType(EquipType.ARMOR);
        	break;
        case 4:
        	equip.setType(EquipType.WAR_HORSE);
        	break;
        case 5:
        	equip.setType(EquipType.JADE_DISK);
        	break;
        }
        req.setEquip(equip);
        req.setTownId(activity.gameContext.getTown().id);
        // Trades from this screen are always one item at a time.
        req.setAmount(1);

        // The reply is handled elsewhere; the waiting dialog below stays up until it arrives.
        NetClient.send(req.build());

        activity.showWaitingDialog(activity.getString(R.string.wait_server_response));
	}
}
