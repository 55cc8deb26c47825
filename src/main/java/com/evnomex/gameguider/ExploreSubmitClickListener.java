/*
 * Click handler for the explore submit button: it turns every cost entry into a troop count and,
 * if at least one count is positive, builds an EXPLORE request from the game context's town and
 * unit and the guider's tile info, sends it with id 27 and shows a loading dialog; with no
 * positive count it shows a hint toast instead.
 */
package com.evnomex.gameguider;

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
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.ExploreRequestBuilder;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

class ExploreSubmitClickListener implements View.OnClickListener {
	
	final ExploreGuider guider;

	ExploreSubmitClickListener(ExploreGuider guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(View v) {

		boolean hasTroop = false;
		
		PositionBuilder builder = Position.newBuilder();
		// Every entry is added, zero counts included; only the check for a positive count decides
		// whether anything is sent.
		for (int i = 0; i < guider.costs.size(); ++i) {
			TroopBuilder requestPair = Troop.newBuilder();
			
			ItemStack itemCount = guider.costs.itemAt(i);
			if (itemCount.count > 0) {
				hasTroop = true;
			}
			
			requestPair.setCount(itemCount.count);
			requestPair.setUnitKind(UnitType.forNumber(itemCount.type));
			builder.addTroops(requestPair);
		}
		
		if (hasTroop) {
			Town town = GameContext.getInstance().getTown();
			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.EXPLORE);
			ExploreRequestBuilder request = ExploreRequest.newBuilder();
			request.setHeader(header);
			request.setUnitId(GameContext.getInstance().getUnitInfo().id);
			request.setEntries(builder);
			request.setSeed(town.seed);
			request.setTitle(town.title);
			
			// The town's x and y go into the point's width and height fields, and the tile point
			// below is filled the same way.
			PointBuilder cityPt = StatRecord.newBuilder();
			cityPt.setWidth((int)town.ids.x);
			cityPt.setHeight((int)town.ids.y);
			request.setCityPoint(cityPt);
			
			request.setUnitId(unit.id);
			// The tile info's joinTime is sent as the city id and its rank as the tile index.
			request.setCityId(guider.tileInfo.joinTime);
			request.setTileIndex(guider.tileInfo.rank);
			
			PointBuilder tilePt = StatRecord.newBuilder();
			tilePt.setWidth((int)guider.tileInfo.flags.x);
			tilePt.setHeight((int)guider.tileInfo.flags.y);
			request.setTilePoint(tilePt);
			request.setTileType(TileType.fromId(guider.tileInfo.state));
			
			int tileType = guider.tileInfo.state;
			
			// Tile states 7 and 8 send the tile's own config number; every other state sends the
			// one UnitUtil derives from the state.
			if (7 == tileType || 8 == tileType) {
				request.setConfigNo(guider.tileInfo.cfgNo);
			} else {
				request.setConfigNo(UnitUtil.getCfgNo(tileType));
			}
			GameRequests.sendPacketWithId(request.build(), 27);
			guider.showNetDialogIfHidden(guider.getString(R.string.loading));
				
		} else {
			Toast.makeText(guider, guider.getString(R.string.Explore_hint), Toast.LENGTH_SHORT).show();
		}
	}
	
}
