/*
 * Sends the same SYNC_STH game-state packet with id 82 as RewardClaimListener, with the town seed
 * and all five boolean flags true, then finishes the dialog with result 0; the two click bodies
 * are identical.
 */
package com.evnomex.gameguider;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.MessageType;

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
		GameRequestBuilder message = GameStateMessage.newBuilder();
		CommandHeaderBuilder ne = CommandHeader.newBuilder();
		ne.setCmd(MessageType.SYNC_STH); 
		// The timestamp field carries the town's seed rather than a clock reading.
		message.setTimestamp(town.seed);
		message.setHeader(ne);
		message.setActive(true);
		message.setReady(true);
		message.setFinished(true);
		message.setPaused(true);
		message.setVisible(true);
		GameRequests.sendPacketWithId(message.build(), 82);
		dialog.setResult(0, null);
		dialog.finish();	
	}
}
