/*
 * Opens a player profile when a chat message is tapped, using the sender and recipient extras
 * stored in the message view's intent. On tab 0 it also sets the reply target to the other party
 * of the message; on other tabs messages sent by the owner are ignored.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.gameview.GmTextView;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.model.UnitInfo;

public class ChatMessageClickListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	public ChatMessageClickListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GmTextView button = (GmTextView) v;
		Intent showIntent = button.getGmIntent();

		UnitInfo owner = GameContext.getInstance().getUnitInfo();
		long clickedId = showIntent.getLongExtra("fromid", 0);

		Intent target = activity.targetButton.getGmIntent();
		
		if (activity.currentTab == 0) {
			// 计算对方的ID
			if (clickedId != owner.id) {
				activity.targetButton.setText(showIntent.getStringExtra("fromname"));
				target.putExtra("playerid", clickedId);
				target.putExtra("playername", showIntent.getStringExtra("fromname"));
			} else {
				activity.targetButton.setText(showIntent.getStringExtra("toname"));
				target.putExtra("playerid", showIntent.getLongExtra("toid", 0));
				target.putExtra("playername", showIntent.getStringExtra("toname"));
			}
			

			TaskRecord record = new TaskRecord();
			record.serialNumber = target.getLongExtra("playerid", 0);
			record.name = target.getStringExtra("playername");
			activity.showProfileDialog(record, true);
		} else {
			if (clickedId != owner.id) {
				// 此处需要自己在此查找出该用户的Record
				TaskRecord record = GameContext.getInstance().getTaskList().getById(clickedId);
				// A known record opens the dialog with false; an unknown sender gets a new record
				// built from the message and true.
				if (record != null) {
					activity.showProfileDialog(record, false);
				} else {
					record = new TaskRecord();
					record.serialNumber = clickedId;
					record.name = showIntent.getStringExtra("fromname");
					activity.showProfileDialog(record, true);
				}
			}
		}
	}
}
