/*
 * On confirmation, opens the chest only when storage holds an item whose id equals the chest's
 * requirement. In that case it sends the open-chest skill command and shows a waiting dialog.
 * Otherwise it shows the abort message for opening without a chest key.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BattleLog;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.SkillPacketBuilder;
import com.evnomex.protocol.SkillType;

class TreasureChestUseSkillListener implements DialogInterface.OnClickListener {

	final TreasureChestActivity activity;
	
	TreasureChestUseSkillListener( TreasureChestActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Here requirement is used as a storage item id, whereas the open-or-warn path compares it
		// to a unit level.
		if ( activity.dataManager.getStorage().getItem( activity.chestItem.requirement ) != null )//use skill;
		{
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd( MessageType.USE_SKILL_OPEN_CHEST );	
			
			SkillPacketBuilder skillPacket = BattleLog.newBuilder();
			
			skillPacket.setSubject( header );
			skillPacket.setPlayerId( activity.dataManager.getUnitInfo().id );
			skillPacket.setAction( SkillType.OPEN_TREASURE_CHEST );
			// As in the direct open path, the chest id is carried in the damage field and the two
			// player ids fill the player and user fields.
			skillPacket.setDamage( activity.chestItem.id );
			skillPacket.setUserId( GameContext.getInstance().getUnitInfo().id );
			
			GameRequests.sendPacket( skillPacket.build() );
			activity.showNetDialogIfHidden( activity.getString( R.string.waiting_for_reply ) );
		}
		else
			activity.showOperationDialog( activity.getString(R.string.abort_open_chest_without_chestkey) );	
	}
	
}
