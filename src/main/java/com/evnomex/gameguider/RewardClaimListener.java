/*
 * On click, builds a game-state message whose header command is SYNC_STH and whose five flags
 * (active, ready, finished, paused, visible) are all true, and sends it as packet id 82. It then
 * closes the dialog with result 0.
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

class RewardClaimListener implements View.OnClickListener 
{
	final RewardDialog dialog;
	
	RewardClaimListener(RewardDialog val)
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
