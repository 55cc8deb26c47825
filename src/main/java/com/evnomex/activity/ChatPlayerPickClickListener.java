package com.evnomex.activity;

import android.view.View;

/**
 * The target button opens the friend list to pick a player from and sends nothing.
 */
public class ChatPlayerPickClickListener implements View.OnClickListener {
	final ChatActivity activity;

	public ChatPlayerPickClickListener(ChatActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		activity.showSelectorPanel();
	}

}
