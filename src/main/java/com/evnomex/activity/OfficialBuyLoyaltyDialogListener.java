/*
 * Runs when the loyalty purchase dialog is confirmed: it compares the player's gold with the price
 * in record 1 of the MinXin table. With enough gold it sends a BUY_LOYALTY packet and shows a
 * waiting dialog; otherwise it shows a gold-insufficient toast.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.RewardInfoBuilder;
import com.evnomex.protocol.RewardInfo;
import com.evnomex.service.StatAggregatorTask;

/**
 * 购买忠诚度对话框监听器
 */
class OfficialBuyLoyaltyDialogListener implements DialogInterface.OnClickListener {
	final OfficialActivity activity;

	OfficialBuyLoyaltyDialogListener(OfficialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//判断资源是否足够
		ResourceBundle currentBundle = new ResourceBundle();
		// Current gold is read by copying the effects of the task registered as "generateres" into
		// a fresh bundle, which expects that task to be a StatAggregatorTask.
		StatAggregatorTask statAggregatorTask = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		statAggregatorTask.copyEffects(currentBundle);
		// Gold equal to the price is accepted: a price of 100 with 100 gold goes ahead.
		if(ConfigTables.getInstance().getMinXin(false).getRecord(1).amount > currentBundle.gold){
			Toast.makeText(activity,
	    			activity.getString(R.string.goldInsufficient),
	    				Toast.LENGTH_SHORT).show();
		}else{

			// Get a message element
			RewardInfoBuilder pactBuilt = RewardInfo.newBuilder();

			// The packet carries the town seed as its user id and a header that sets only the
			// command.
			pactBuilt.setUserId(activity.gameContext.getTown().seed);
			CommandHeaderBuilder msgHeader = CommandHeader.newBuilder();
			msgHeader.setCmd(MessageType.BUY_LOYALTY);
			pactBuilt.setHeader(msgHeader);
			
			GameRequests.sendPacket(pactBuilt.build());
				
			activity.showNetDialogIfHidden(activity.getString(2131230977));
		}
	}
}
