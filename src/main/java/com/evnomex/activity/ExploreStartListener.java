/*
 * Starts an exploration from ExploreActivity. Every ItemStack in selectedItems becomes a Troop in
 * a Position. If at least one count is positive, an EXPLORE request is built with the town, unit,
 * troops and target details, sent through GameRequests.sendPacketWithId, and followed by a waiting
 * dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UnitUtil;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.ExploreRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.UnitType;

class ExploreStartListener implements View.OnClickListener {
	final ExploreActivity activity;
	
	ExploreStartListener(
			ExploreActivity activity
			) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PositionBuilder sl = Position.newBuilder();
		boolean atLeastOne = false;
		// Stacks with a count of 0 are still added as troops; only the positive-count check
		// decides whether anything is sent.
		for(int i = 0; i < activity.selectedItems.size(); i++) {
			TroopBuilder spi = Troop.newBuilder();
			ItemStack is = activity.selectedItems.itemAt(i);
    		if(is.count > 0) {
    			atLeastOne = true;
    		}
    		spi.setCount(is.count);
    		spi.setUnitKind(UnitType.forNumber(is.type));
    		sl.addTroops(spi);
		}
		
		// An empty selection, or one where every count is 0, shows the no-troop toast and sends
		// nothing.
		if(!atLeastOne) {
			Toast.makeText(activity, activity.getString(R.string.start_call_wartroops_no_troop), Toast.LENGTH_SHORT).show();
		} else {
			Town town = GameContext.getInstance().getTown();
			UnitInfo release = GameContext.getInstance().getUnitInfo();
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.EXPLORE);
			ExploreRequestBuilder req = ExploreRequest.newBuilder();
			req.setHeader(header);
			req.setUnitId(GameContext.getInstance().getUnitInfo().id);
			req.setTroops(sl);
			req.setTownId(town.seed);
			req.setAreaId(town.areaId);
    		PointBuilder tp2 = StatRecord.newBuilder();
    		// Town and target coordinates are cast to int before being stored as the point's width
    		// and height.
    		tp2.setWidth((int)town.ids.x);
    		tp2.setHeight((int)town.ids.y);
    		req.setTownPos(tp2);
			req.setUnitId(release.id);
			req.setTargetId(activity.target.id);
			req.setTargetLevel(activity.target.level);
    		PointBuilder tp = StatRecord.newBuilder();
    		tp.setWidth((int)activity.target.flags.x);
    		tp.setHeight((int)activity.target.flags.y);
			req.setTargetPos(tp);
			// The tile type comes from target.state, the same value that picks the duration below.
			req.setTileType(TileType.fromId(activity.target.state));
	
			// tile types 7 and 8 carry their own duration, the rest use the default one
			int tt = activity.target.state;
			// Example: a target state of 7 sends target.duration as it is, while a state of 3
			// sends UnitUtil.getDuration(3).
			if(7 == tt || 8 == tt) {
				req.setDuration(activity.target.duration);
			} else {
				req.setDuration(UnitUtil.getDuration(tt));
			}

			GameRequests.sendPacketWithId(req.build(), 27);
			activity.showWaitingDialog(activity.getString(2131230976));
		}
	}
}
