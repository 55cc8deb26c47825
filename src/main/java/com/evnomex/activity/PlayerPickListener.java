/*
 * Stores a picked player in targetButton's intent and label, where ChatSendClickListener reads the
 * id and name for private chat. A null result leaves the current target unchanged.
 */
package com.evnomex.activity;

import android.content.Intent;

import com.evnomex.gameview.ResultListener;

public class PlayerPickListener implements ResultListener {
	final ChatActivity activity;

	public PlayerPickListener(ChatActivity parent){
		activity = parent;
	}

	@Override
	public void onResult(int code, Intent result) {
		if (result != null){
			Intent intent = activity.targetButton.getGmIntent();
			activity.targetButton.setText(result.getStringExtra("playername"));
			intent.putExtra("playerid", result.getLongExtra("playerid", 0));
			intent.putExtra("playername", result.getStringExtra("playername"));
		}
	}

}
