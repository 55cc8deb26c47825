/*
 * Handles a buy click on PrayTreeActivity: it checks the player's gold against the total cost and
 * either shows a toast or closes the dialog and sends a purchase packet.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyInfoBuilder;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Commodity;
import com.evnomex.service.StatAggregatorTask;

class PrayTreeBuyListener implements View.OnClickListener {
	
	final PrayTreeActivity activity;
	
	PrayTreeBuyListener(final PrayTreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// check resources
		StatAggregatorTask sat = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		// Current totals come from copying the effects of the task registered as generateres into
		// a fresh bundle; its gold field is compared with the cost.
		ResourceBundle rb = new ResourceBundle();
		sat.copyEffects(rb);
		// Cost is unitPrice times quantity; for example 20 and 3 give 60, so with 50 gold the
		// toast shows and nothing is sent.
		if(activity.unitPrice * activity.quantity > rb.gold) {
			Toast.makeText(activity, activity.getString(R.string.error_gold_not_enough_message), Toast.LENGTH_SHORT).show();
		}else {
			activity.dialog.dismiss();
			
			// The request carries a commodity whose level is TREE_ITEM, the chosen quantity as
			// level and the town's seed as timestamp, under the BUY_SHAKE_MONEY_TREE command.
			ArmyInfoBuilder builder= ArmyInfo.newBuilder();
			CommodityBuilder chest= Commodity.newBuilder();
			chest.setLevel(PrayTreeActivity.TREE_ITEM);
			builder.setUnits(chest);
			builder.setLevel(activity.quantity);
			builder.setTimestamp(GameContext.getInstance().getTown().seed);
			
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.BUY_SHAKE_MONEY_TREE);
			builder.setHeader(header);
			
			GameRequests.sendPacket4(builder.build());
			// Shows the processing message once the packet has been sent.
			activity.showNetDialogIfHidden(activity.getString(R.string.processing_message));
		}
	}

}
