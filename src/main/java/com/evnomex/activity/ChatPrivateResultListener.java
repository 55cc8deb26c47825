/*
 * Switches the chat screen to tab 0 and sets the reply target to the player returned in the
 * intent, both in the target button's text and in its intent extras.
 */
package com.evnomex.activity;

import android.content.Intent;

import com.evnomex.gameview.ResultListener;

public class ChatPrivateResultListener implements ResultListener {
	
	final ChatActivity activity;
	
	public ChatPrivateResultListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, Intent data) {
		Intent target = activity.targetButton.getGmIntent();

		activity.currentTab = 0;
		activity.updateTabs(activity.currentTab);
		activity.switchTab(activity.currentTab);

		activity.targetButton.setText(data.getStringExtra("playername"));
		target.putExtra("playerid", data.getLongExtra("playerid", 0));
		target.putExtra("playername", data.getStringExtra("playername"));
	}
}
