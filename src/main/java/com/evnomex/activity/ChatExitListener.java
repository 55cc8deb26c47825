/*
 * Leaves the chat screen: sets a cancelled result, removes the activity from GameRequests and
 * cancels the "talktimer" task before finishing.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class ChatExitListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatExitListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.talkTimer.cancelTask("talktimer");
		activity.finish();
	}
}
