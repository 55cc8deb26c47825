/*
 * On confirmation, sends the treasure chest to the system as a sale and then shows a waiting
 * dialog until the server replies. The chest is identified by its id, chest type and subType,
 * together with the player's unit id.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.Commodity;

class TreasureChestOpenConfirmListener implements
		DialogInterface.OnClickListener {

	final TreasureChestActivity activity;
	
	TreasureChestOpenConfirmListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		 
		CommodityBuilder builder = Commodity.newBuilder();
		
		builder.setId( this.activity.chestItem.id );
		builder.setItemType( CommodityType.TM_TRESURE_CHEST );
		// As in the buy request, subType travels in the timestamp field.
		builder.setTimestamp(this.activity.chestItem.subType);		
		builder.setPlayerId( this.activity.dataManager.getUnitInfo().id );
		// The version sent here is the constant 1, not the chest item's own version.
		builder.setVersion(1);
		
		GameRequests.sendSellToSys( builder.build() );	
		activity.showNetDialogIfHidden( activity.getString( R.string.waiting_for_reply ) );
	}
}
