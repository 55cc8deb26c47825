package com.evnomex.activity;

import android.view.View;

/**
 * Asks before clearing the current tab's messages.
 */
class ChatRefreshListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatRefreshListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showClearDialog();
	}
}
