/*
 * Sends a purchase request for the prop shown on the screen. A Commodity packet carries the prop's
 * id, message type TM_TRESURE, the prop's count as rounds, a treasure header whose type follows
 * the prop's vip field, buyCount as quantity and the current player's id; after sending, a toast
 * reports the request.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.TreasureItemBuilder;

class GenericPropConfirmClickListener implements DialogInterface.OnClickListener {

	final GenericPropActivity genericPropActivity;
	
	
	GenericPropConfirmClickListener(GenericPropActivity activity)
	{
		genericPropActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) 
	{
		CommodityBuilder chestPacket = Commodity.newBuilder();
		
		chestPacket.setUserId(genericPropActivity.propInfo.id);
		
		chestPacket.setMessageType(CommodityType.TM_TRESURE);
		
		chestPacket.setRounds(genericPropActivity.propInfo.count);
		
		TreasureItemBuilder treasureItem = ItemMessage.newBuilder();
		
		// the prop's item type selects the treasure type
		switch(genericPropActivity.propInfo.vip)
		{
			case 7:
				treasureItem.setType(ItemType.KEY);
			break;
				
			case 8:
				treasureItem.setType(ItemType.INTENSIFY_STONE);
				break;
				
			case 9:
				treasureItem.setType(ItemType.FOR_NOBLE_RANKING);
				break;
				
			case 10:
				treasureItem.setType(ItemType.COLLECTION);
				break;
				
			case 11:
				treasureItem.setType(ItemType.FOR_FINISH_JOB);
			    break;
		}
		
		// vip values outside 7 to 11 match no case and leave the treasure type unset on this
		// header.
		chestPacket.setHeader(treasureItem);
		
		// Quantity comes from the activity's buyCount, while rounds above used the prop's own
		// count.
		chestPacket.setQuantity(genericPropActivity.buyCount);
		
		chestPacket.setPlayerId(genericPropActivity.gameData.getUnitInfo().id);
		
		GameRequests.sendPacket(chestPacket.build());
		
		genericPropActivity.showToast(genericPropActivity.getString(R.string.request_buy_label));
	}

}
