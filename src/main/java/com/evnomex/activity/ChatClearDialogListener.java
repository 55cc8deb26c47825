/*
 * Confirm action of the chat clear dialog: empties the message store that matches the current tab,
 * then reloads the tab.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.data.MailStore;
import com.evnomex.model.GameContext;

class ChatClearDialogListener implements DialogInterface.OnClickListener {
	
	final ChatActivity activity;
	
	ChatClearDialogListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		MailStore pfs = null;
		// Tab 1 clears the mail store, tab 2 the inbox store, and any other value, including tab
		// 0, the outbox store.
		if (activity.currentTab == 1) {
			pfs = GameContext.getInstance().getMailStore();
		} else if (activity.currentTab == 2) {
			pfs = GameContext.getInstance().getInboxStore();
		} else {
			pfs = GameContext.getInstance().getOutboxStore();
		}
		
		pfs.clear();
		
		activity.reloadTab();
	}
}
