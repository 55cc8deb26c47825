/*
 * Buy button inside the buy dialog for treasure props. It closes the dialog, then sends a
 * TM_TRESURE Commodity carrying the prop id, its exp as level, an item type picked from vip, the
 * chosen quantity and the player's town seed. Finally it shows the network dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.TreasureItemBuilder;

class PropTreasureBuyClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	PropTreasureBuyClickListener(GenericPropActivity a ){
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.buyDialog.dismiss();
		CommodityBuilder commandPacket = Commodity.newBuilder();
		commandPacket.setUserId(activity.propInfo.id);
		commandPacket.setMessageType(CommodityType.TM_TRESURE);
		commandPacket.setLevel(activity.propInfo.exp);
		TreasureItemBuilder item = ItemMessage.newBuilder();
		// Only vip values 7 through 11 set an item type. Any other value leaves the item's type
		// unset.
		switch (activity.propInfo.vip) {
		case 8:
			item.setType(ItemType.INTENSIFY_STONE);
			break;
		case 7:
			item.setType(ItemType.KEY);
			break;
		case 9:
			item.setType(ItemType.FOR_NOBLE_RANKING);
			break;
		case 10:
			item.setType(ItemType.COLLECTION);
			break;
		case 11:
			item.setType(ItemType.FOR_FINISH_JOB);
			break;
		}
		commandPacket.setHeader(item);
		commandPacket.setQuantity(activity.quantity);
		// The buyer's town goes in the goods' CityId; the packet is sent straight without a wrapping
		// envelope.
		commandPacket.setExperience(activity.gameData.getTown().seed);
		GameRequests.sendPacket(commandPacket.build());
		activity.showNetDialogIfHidden(activity.getString(2131230977));
	}
}
