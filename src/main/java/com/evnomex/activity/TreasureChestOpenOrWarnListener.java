/*
 * Decides whether the chest may be opened directly. If the chest sets a level requirement that the
 * first unit record does not meet, a warning names the chest and a troop kind. Otherwise an
 * open-chest skill command is sent and a waiting dialog is shown.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.SkillRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BattleLog;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.SkillPacketBuilder;
import com.evnomex.protocol.SkillType;

public class TreasureChestOpenOrWarnListener implements View.OnClickListener {
	final TreasureChestActivity activity;
	
	public TreasureChestOpenOrWarnListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(View arg0) {
		// Only unit record 0 is compared with the chest's requirement, and a missing record counts
		// as failing it.
		SkillRecord captain = activity.dataManager.getUnitRecords().getUnit(0);
		
		// A requirement of 0 skips the check entirely. For example, requirement 20 with a level 15
		// unit shows the warning.
		if ( activity.chestItem.requirement != 0 && ( captain == null || captain.level < activity.chestItem.requirement )  )
		{
			
			String szArmyInfo = null;
			// subType values 62, 63, 64 and 65 select the infantry, cavalry, archer and sorcery
			// strings for the message.
			switch( activity.chestItem.subType )
			{
			case 62:
				szArmyInfo = activity.getString(R.string.infantry);
				break;
			case 63:
				szArmyInfo = activity.getString(R.string.cavalry);
				break;
			case 64:
				szArmyInfo = activity.getString(R.string.archer);
				break;
			case 65:
				szArmyInfo = activity.getString(R.string.sorcery);
				break;
			}
			String str = activity.getString(R.string.treasurechest_open_warn) + activity.chestItem.name;
			str += activity.getString(R.string.treasurechest_open_warn1) + szArmyInfo;
			str += activity.getString(R.string.doubt_mark) + activity.getString(R.string.treasurechest_open_warn2);
			activity.showCloseAlert(str);
		}
		else
		{
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd( MessageType.USE_SKILL_OPEN_CHEST );	
			
			SkillPacketBuilder skillPacket = BattleLog.newBuilder();
			
			skillPacket.setSubject( header );
			skillPacket.setPlayerId( activity.dataManager.getUnitInfo().id );
			skillPacket.setAction( SkillType.OPEN_TREASURE_CHEST );
			// The chest id goes in the packet's damage field. The player id from the data manager
			// fills the player field, and the id from the global game context fills the user
			// field.
			skillPacket.setDamage( activity.chestItem.id );
			skillPacket.setUserId( GameContext.getInstance().getUnitInfo().id );
			
			GameRequests.sendPacket( skillPacket.build() );
			activity.showNetDialogIfHidden( activity.getString( R.string.waiting_for_reply ) );				
		}
	}

}
