/*
 * Claims a gift when its timer label is tapped, but only if the "gift_time" label in the
 * CityScreen's extra stage layer shows the claimable text. A claim reads the gift state from
 * GiftManager and builds a FINISH_JOB request carrying the gift id and the town seed. It sends
 * that request, then posts message type 2 with the "netgetting" game text to MainActivity.
 */
package com.evnomex.battle;

import android.util.Log;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.newfunction.GiftManager;
import com.evnomex.newfunction.GiftState;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Reward;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.JobBuilder;
import labels.WrappedLabel;
import labels.Attachable;
import ui.scene.Actor;

public class GiftClickListener implements Attachable {
	final CityScreen owner;
	
	public GiftClickListener(CityScreen instance){
		owner=instance;
	}
	@Override
	public void attach(Actor obj) {
		Log.e("GameLog","gift click");
		
		// A missing label is only logged, so no request is sent.
		WrappedLabel label=(WrappedLabel)owner.extraStageLayer.findActor("gift_time");
		if(label==null){
			Log.e("GameLog","cannot find gift_time TextActor");
		}
		else{
			String s=label.getText();
			if(s.equals("可领取")){
				Log.e("GameLog","can get gift");
				GiftState giftState = new GiftState();
				GiftManager.getInstance().readState(giftState);
				CommandHeaderBuilder header=CommandHeader.newBuilder();
				header.setCmd(MessageType.FINISH_JOB);
				// The header id is fixed at 1000 for every gift claim.
				header.setId(1000L);
				// The Reward builder holds the header as its resource type, the gift id as its
				// quantity and the town seed as its expire time.
				JobBuilder jobResponseBuilder = Reward.newBuilder();
				jobResponseBuilder.setResourceType(header);
				jobResponseBuilder.setQuantity(giftState.giftId);
				jobResponseBuilder.setExpireTime(GameContext.getInstance().getTown().seed);
				GameRequests.sendPacket(jobResponseBuilder.build());
				String text =ConfigTables.getInstance().getGameText(false).get("netgetting");
				((MainActivity)(Services.host)).postMessage(2, 0, 0, text,null);
			}
			else{
				Log.e("GameLog","time is not come");
			}
		}
	}
}
