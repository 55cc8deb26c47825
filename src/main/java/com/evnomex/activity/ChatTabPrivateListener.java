/*
 * Selects tab 0 and clears the new player-message flag; updateTabs runs before switchTab, as in
 * the other tab handlers.
 */
package com.evnomex.activity;

import android.view.View;

class ChatTabPrivateListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatTabPrivateListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.hasNewPlayerMessage = false;
		activity.currentTab = 0;
		activity.updateTabs(activity.currentTab);
		activity.switchTab(activity.currentTab);	
	}
}
