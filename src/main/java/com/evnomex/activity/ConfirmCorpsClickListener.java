/*
 * Turns the troop counts held in a TranscriptSelectCorpsActivity's deployment into a
 * CHALLENGE_SCENARIO request, or shows a toast when no troops were chosen. The click reads the
 * activity's deployment, battleAction, chapterIndex and sectionIndex. The seek-bar, input and icon
 * listeners fill these in beforehand.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.PlayerState;
import com.evnomex.protocol.PlayerStateBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.UnitType;

class ConfirmCorpsClickListener implements OnClickListener {
	final TranscriptSelectCorpsActivity activity;

	ConfirmCorpsClickListener(TranscriptSelectCorpsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PositionBuilder builder = Position.newBuilder();
		
		// Set once any stack has a positive count. Zero-count stacks are still added to the
		// position, so the request lists every deployment entry.
		boolean flag = false;
		for (int i = 0; i < activity.deployment.size(); ++i) {
			TroopBuilder entryBuilder = Troop.newBuilder();
			ItemStack itemStack = activity.deployment.itemAt(i);
			if (itemStack.count > 0) {
				flag = true;
			}
			entryBuilder.setCount(itemStack.count);
			// The stack's int type is mapped to a UnitType through forNumber.
			entryBuilder.setUnitKind(UnitType.forNumber(itemStack.type));
			builder.addTroops(entryBuilder);
		}
		
		if (flag) {
			PlayerStateBuilder clientBuilder = PlayerState.newBuilder();
			CommandHeaderBuilder includer = CommandHeader.newBuilder();
			includer.setCmd(MessageType.CHALLENGE_SCENARIO);
			clientBuilder.setOwner(includer);
			clientBuilder.setState(activity.battleAction);
			// chapterIndex and sectionIndex travel in the hp and mp fields of the message.
			clientBuilder.setHp(activity.chapterIndex);
			clientBuilder.setMp(activity.sectionIndex);
			clientBuilder.setPosition(builder);
			GameRequests.sendPacket(clientBuilder.build());
			activity.showNetDialogIfHidden(activity.getString(R.string.processing_request));
		} else {
			// Reached when every stack is zero or the deployment is empty; nothing is sent.
			activity.showToast(R.string.not_select_corps);
		}
	}
}
