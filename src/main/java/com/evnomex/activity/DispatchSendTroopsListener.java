/*
 * Builds one ExploreRequest from an inventory of troop counts plus the town and target positions,
 * and sends it with a packet id. The dispatch screen calls it with MOVE_TROOPS and id 51.
 * sendTroops is static so the envoy screen can reuse it with SEND_ENVOY and id 28.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import app.geom.IntMap;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.ExploreRequestBuilder;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.UnitType;

/**
 * Sends the troops chosen on the dispatch screen; at least one count must be positive, or a toast
 * is shown instead.
 */
class DispatchSendTroopsListener implements View.OnClickListener {
	final DispatchActivity activity;

	DispatchSendTroopsListener(DispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Sends the counts that the slot inputs and seek bars keep in reservedCost, aimed at the
		// stored target id and position.
		sendTroops(activity, activity.reservedCost, MessageType.MOVE_TROOPS, activity.targetId, activity.targetPos, 51);
	}

	/**
	 * Either shows a toast and returns without sending, or sends the packet and then shows the
	 * waiting dialog; nothing else is done for an empty or all-zero inventory.
	 */
	static void sendTroops(GameBaseActivity activity, Inventory items, MessageType cmd, long targetId, IntMap target, int packetId) {
		PositionBuilder troops = Position.newBuilder();
		// Every stack, zero counts included, goes into the troop list; the flag only records
		// whether any count is positive, so counts 0, 5, 0, 0 send a request carrying four troops.
		boolean atLeastOne = false;
		for (int i = 0; i < items.size(); i++) {
			ItemStack is = items.itemAt(i);
			if (is.count > 0) {
				atLeastOne = true;
			}
			TroopBuilder troop = Troop.newBuilder();
			troop.setCount(is.count);
			troop.setUnitKind(UnitType.forNumber(is.type));
			troops.addTroops(troop);
		}
		if (!atLeastOne) {
			Toast.makeText(activity, activity.getString(R.string.start_call_wartroops_no_troop), Toast.LENGTH_SHORT).show();
			return;
		}
		// Town id and town position come from the shared GameContext, not from the calling
		// activity.
		Town town = GameContext.getInstance().getTown();
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(cmd);
		ExploreRequestBuilder req = ExploreRequest.newBuilder();
		req.setHeader(header);
		req.setUnitId(GameContext.getInstance().getUnitInfo().id);
		req.setTroops(troops);
		req.setTownId(town.seed);
		PointBuilder townPos = StatRecord.newBuilder();
		// Coordinates are cast to int, and x goes into the width field and y into the height field
		// of the point record.
		townPos.setWidth((int) town.ids.x);
		townPos.setHeight((int) town.ids.y);
		req.setTownPos(townPos);
		req.setTargetId(targetId);
		PointBuilder targetPos = StatRecord.newBuilder();
		targetPos.setWidth((int) target.x);
		targetPos.setHeight((int) target.y);
		req.setTargetPos(targetPos);
		GameRequests.sendPacketWithId(req.build(), packetId);
		activity.showNetDialogIfHidden(activity.getString(R.string.wait_server_response));
	}
}
