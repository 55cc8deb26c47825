package com.evnomex.gameguider;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.NetMessage;
import com.evnomex.protocol.SyncRequest;
import com.evnomex.protocol.MessageBuilder;
import com.evnomex.protocol.MessageType;

/**
 * Does the same as the claim listener: it requests a full town sync with code 82, then closes the
 * dialog.
 */
class RewardRetryListener implements View.OnClickListener
{
	final RewardDialog dialog;
	
	RewardRetryListener(RewardDialog val)
	{
		dialog=val;
	}
	
	@Override
	public void onClick(View v) 
	{
		Town town = GameContext.getInstance().getTown();
		MessageBuilder message = SyncRequest.newBuilder();
		NetMessage ne = CommandHeader.newBuilder();
		ne.setType(MessageType.SYNC_STH); 
		message.setSeed(town.seed);
		message.setSyncInfo(ne);
		message.setSyncResources(true);
		message.setSyncBuildings(true);
		message.setSyncArmy(true);
		message.setSyncHeroes(true);
		message.setSyncTasks(true);
		GameRequests.dispatch(message.build(),82);
		dialog.setResult(0, null);
		dialog.finish();	
	}
}
