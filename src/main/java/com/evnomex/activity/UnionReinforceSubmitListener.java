/*
 * Sends troops to reinforce an alliance city. It first checks that the reinforcement queue has
 * room, then builds one troop entry for each selected cost. The packet is sent with id 2027 only
 * if at least one entry has a count above zero, and a wait dialog is shown after sending.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.TroopRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ItemRecord;
import com.evnomex.protocol.ItemRecordBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.UnitType;

class UnionReinforceSubmitListener implements View.OnClickListener {

	final UnionReinforceActivity activity;

	UnionReinforceSubmitListener(UnionReinforceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The number of reinforce actions already in progress is compared with the configured
		// queue size. When they are equal or more, a toast is shown and nothing is built.
		if(GameContext.getInstance().getSyncManager().countItems(ActionType.MILIACTION_UNION_REINFORCE) >= 
				ConfigTables.getInstance().getQueueSize(false).alReinforce)
		{
			Toast.makeText(activity, activity.getString(R.string.queue_is_full), Toast.LENGTH_SHORT).show();
			return;
		}
		PositionBuilder position = Position.newBuilder();		
		boolean hasUnits = false;
		TroopBuilder troop;
		// Every cost slot becomes a troop entry, even zero counts. For counts [0, 3], two troops
		// are added and hasUnits becomes true.
		for (int i = 0; i < activity.costs.size(); i++) {
			troop = Troop.newBuilder();
			ItemStack stack = activity.costs.itemAt(i);
			if (stack.count > 0) {
				hasUnits = true;
			} 
			troop.setCount(stack.count);
			troop.setUnitKind(UnitType.forNumber(stack.type));
			position.addTroops(troop);
		}
		
		// When every count is zero, the reinforce packet is never built and a selection hint toast
		// is shown instead.
		if (hasUnits) {
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.AL_REINFORCE);
			ItemRecordBuilder item = ItemRecord.newBuilder();
			item.setHeader(header);
			item.setId(activity.cityId);
			// The destination (the record's DestPos, as the attack sends it) is the alliance map
			// entry for this city; a missing entry would fail here.
			int totalCost = ConfigTables.getInstance().getAllianceMap(false)
					.getEntry(activity.cityId).id;
			item.setCount(totalCost);
			TroopRecord rec = GameContext.getInstance().getUnionCityList()
					.getCity(activity.cityId);
			// If the city has no record, the end time and title are simply left unset on the item.
			if (rec != null) {
				item.setEndTime(rec.endTime);
				item.setTitle(rec.title);
			}
			item.setPosition(position);
			GameRequests.sendPacketWithId(item.build(), 2027);
			activity.showNetDialog(activity.getString(R.string.wait_task));
		} else {
			Toast.makeText(activity, activity.getString(R.string.select_reinforce_unit_tips), Toast.LENGTH_SHORT).show();
		}
	}

}
