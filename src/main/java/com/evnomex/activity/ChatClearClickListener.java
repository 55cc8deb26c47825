/*
 * Only opens the clear confirmation dialog; nothing is cleared by this press.
 */
package com.evnomex.activity;

import android.view.View;

class ChatClearClickListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatClearClickListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showClearDialog();
	}
}
