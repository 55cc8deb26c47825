/*
 * Confirms a treasure chest purchase. It reads the player's copper and gold from the resource
 * aggregation task and refuses with a message when the chest's price is more than the player
 * holds. Otherwise it builds a buy command that wraps the chest as a commodity, sends it to the
 * server, and shows a waiting dialog until the reply arrives.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyInfoBuilder;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Commodity;
import com.evnomex.service.StatAggregatorTask;

class TreasureChestBuyConfirmListener implements DialogInterface.OnClickListener {
	final TreasureChestActivity activity;
	
	TreasureChestBuyConfirmListener( TreasureChestActivity act )
	{
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Looks up the task registered under this key and copies its effects into a new bundle,
		// giving a snapshot of copper and gold to check the price against.
		StatAggregatorTask task = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle resource = new ResourceBundle();
		task.copyEffects( resource );
		
		// check the resource first
		if ( activity.chestItem.score != 0 && resource.copper < activity.chestItem.score )
		{
			// score holds the copper price and winCount holds the gold price, and a zero price
			// skips its check. For example, score 500 with 300 copper stops here.
			activity.showOperationDialog( activity.getString(R.string.insufficient_copper));
			return;
		}
		if ( activity.chestItem.winCount != 0 && resource.gold < activity.chestItem.winCount  )
		{
			activity.showOkAlert( activity.getString(R.string.insufficient_gold));
			return;
		}
		
		// Currency code 0 is chosen when a copper price is set and 1 when only a gold price is
		// set. If both prices are zero, the code stays 0.
		int curr = 0;
		if ( activity.chestItem.score != 0 )
			curr = 0;
		else if ( activity.chestItem.winCount != 0 )
			curr = 1;
		
		CommodityBuilder builder = Commodity.newBuilder();
		
		builder.setId( activity.chestItem.id );
		builder.setCount( activity.chestItem.count );
		builder.setItemType( CommodityType.TM_TRESURE_CHEST );
		builder.setCurrency( CurrencyType.forNumber( curr ) );		
		// The chest's subType is carried in the commodity's timestamp field.
		builder.setTimestamp( activity.chestItem.subType);	

		builder.setVersion( activity.chestItem.version );
		
		ArmyInfoBuilder armyInfoBuilder = ArmyInfo.newBuilder();
		armyInfoBuilder.setUnits( builder );
		// The buy command nests the chest commodity as units and is addressed with the player's
		// unit id.
		armyInfoBuilder.setId( activity.dataManager.getUnitInfo().id );
		
		CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
		headerBuilder.setCmd( MessageType.BUY );
		armyInfoBuilder.setHeader( headerBuilder );
		GameRequests.sendPacket( armyInfoBuilder.build() );
		activity.showNetDialogIfHidden( activity.getString( R.string.waiting_for_reply ) );
		
	}

}
