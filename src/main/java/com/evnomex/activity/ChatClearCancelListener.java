/*
 * Negative button of the chat clear dialog; its empty body leaves every message store unchanged.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class ChatClearCancelListener implements DialogInterface.OnClickListener {
	
	final ChatActivity activity;
	
	ChatClearCancelListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing.
	}
}
