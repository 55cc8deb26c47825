package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UnitUtil;
import com.evnomex.network.NetClient;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.NetMessage;
import com.evnomex.proto.ExploreRequest;
import com.evnomex.protocol.ExploreRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Position;
import com.evnomex.proto.PositionBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.proto.StatRecordBuilder;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.proto.TroopBuilder;
import com.evnomex.protocol.UnitType;

/**
 * Sends the chosen troops to explore the activity's target tile.
 */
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
		// Every slot is sent, empty ones too, with count 0; the request only goes out if at least
		// one count is positive.
		for(int i = 0; i < activity.selectedItems.count(); i++) {
			TroopBuilder spi = Troop.newBuilder();
			ItemStack is = activity.selectedItems.itemAt(i);
    		if(is.count > 0) {
    			atLeastOne = true;
    		}
    		spi.setCount(is.count);
    		spi.setType(UnitType.valueOf(is.type));
    		sl.addTroop(spi);
		}
		
		if(!atLeastOne) {
			Toast.makeText(activity, activity.getString(R.string.start_call_wartroops_no_troop), Toast.LENGTH_SHORT).show();
		} else {
			Town town = GameContext.getInstance().getTown();
			UnitInfo release = GameContext.getInstance().getUnitInfo();
			NetMessage header = CommandHeader.newBuilder();
			header.setCmd(MessageType.EXPLORE);
			ExploreRequestBuilder req = ExploreRequest.newBuilder();
			req.setHeader(header);
			req.setUnitId(GameContext.getInstance().getUnitInfo().id);
			req.setTroops(sl);
			req.setTownId(town.id);
			req.setAreaId(town.areaId);
    		StatRecordBuilder tp2 = StatRecord.newBuilder();
    		tp2.setX((int)town.ids.x);
    		tp2.setY((int)town.ids.y);
    		req.setTownPos(tp2);
			// Overwrites the unit id set above with the same object's id.
			req.setUnitId(release.id);
			req.setTargetId(activity.target.id);
			req.setTargetLevel(activity.target.level);
    		StatRecordBuilder tp = StatRecord.newBuilder();
    		tp.setX((int)activity.target.position.x);
    		tp.setY((int)activity.target.position.y);
			req.setTargetPos(tp);
			req.setTileType(TileType.valueOf(activity.target.tileType));
	
			// tile types 7 and 8 carry their own duration, the rest use the default one
			int tt = activity.target.tileType;
			if(7 == tt || 8 == tt) {
				req.setDuration(activity.target.duration);
			} else {
				req.setDuration(UnitUtil.getDuration(tt));
			}

			// Sent with command 27; the waiting dialog stays until the reply.
			NetClient.send(req.build(), 27);
			activity.showWaitingDialog(activity.getString(2131230976));
		}
	}
}
