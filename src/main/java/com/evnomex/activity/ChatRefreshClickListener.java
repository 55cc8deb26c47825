package com.evnomex.activity;

import android.view.View;

/**
 * The refresh button opens the channel selector panel and sends nothing.
 */
public class ChatRefreshClickListener implements View.OnClickListener {
	final ChatActivity activity;

	public ChatRefreshClickListener(ChatActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		activity.showSelectorPanel();
	}

}
