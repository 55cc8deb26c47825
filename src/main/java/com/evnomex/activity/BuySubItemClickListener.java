/*
 * Handles a buy button press: the button id indexes the activity's goods list, the item's ticket
 * price is checked against available copper, and a buy request is sent. Normal mode takes copper
 * from the "generateres" aggregator task and sends a BUY packet stamped with the town seed via
 * sendPacket. Alliance mode takes copper from the resource stock and sends an AL_BUY_RES packet
 * without a timestamp via sendPacket2.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyInfoBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Commodity;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.service.StatAggregatorTask;

public class BuySubItemClickListener implements View.OnClickListener {
	
	final BuySubActivity activity;
	
	public BuySubItemClickListener(BuySubActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		int index = v.getId();
		// The id equals the row position set by BuySubGoodsAdapter.getView.
		activity.selectedItem = (Commodity) activity.goods.get(index);
		if (activity.selectedItem == null) {
			return;
		}
		
		if (activity.allianceMode == false) {
			StatAggregatorTask sat = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle rb = new ResourceBundle();
			sat.copyEffects(rb);
			
			int activityPriced = activity.selectedItem.getTickets();
			// Example: a price of 300 against 250 copper shows the not-enough toast and sends
			// nothing; a price equal to the copper held is allowed.
			if (activityPriced > rb.copper) {
				Toast.makeText(activity, activity.getString(R.string.buysub_resnotenough), Toast.LENGTH_SHORT).show();
				return;
			} else {
				ArmyInfoBuilder builder = ArmyInfo.newBuilder();
				builder.setUnits(activity.selectedItem);
				
				Town town = GameContext.getInstance().getTown();
				builder.setTimestamp(town.seed);
				
				CommandHeaderBuilder chb = CommandHeader.newBuilder();
				chb.setCmd(MessageType.BUY);
				builder.setHeader(chb);
				
				GameRequests.sendPacket(builder.build());
				activity.showNetDialogIfHidden(activity.getString(R.string.buysub_buying));
			}
		} else {
			// Alliance purchases check copper in the resource stock instead of the aggregated task
			// effects.
			ResourceBundle capactiy = new ResourceBundle();
			GameContext.getInstance().getResourceStock().copyTo(capactiy);
			
			int activityPriced = activity.selectedItem.getTickets();
			if (activityPriced > capactiy.copper) {
				Toast.makeText(activity, activity.getString(R.string.buysub_resnotenough), Toast.LENGTH_SHORT).show();
				return;
			} else {
				ArmyInfoBuilder builder = ArmyInfo.newBuilder();
				builder.setUnits(activity.selectedItem);

				CommandHeaderBuilder chb = CommandHeader.newBuilder();
				chb.setCmd(MessageType.AL_BUY_RES);
				builder.setHeader(chb);
				
				GameRequests.sendPacket2(builder.build());
				activity.showNetDialogIfHidden(activity.getString(R.string.buysub_buying));
			}
		}
	}
	
}
