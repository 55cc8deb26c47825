/*
 * Opens the help document screen from the chat screen with request code 0, so any result returns
 * to that activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class ChatHelpListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatHelpListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
