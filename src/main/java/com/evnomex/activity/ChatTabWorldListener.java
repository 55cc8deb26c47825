/*
 * Selects tab 1 by updating the tab buttons and then switching content; no new-message flag is
 * touched.
 */
package com.evnomex.activity;

import android.view.View;

class ChatTabWorldListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatTabWorldListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.currentTab = 1;
		activity.updateTabs(activity.currentTab);
		activity.switchTab(activity.currentTab);
	}
}
