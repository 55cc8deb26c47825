/*
 * Handler bound to a ChatActivity that scrolls the chat to its bottom when a message with what 13
 * arrives; any other what is ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class ChatRefreshHandler extends Handler{
	final ChatActivity activity;

	public ChatRefreshHandler(ChatActivity parent){
		activity = parent;
	}

	public void handleMessage(Message msg){
		if (13 == msg.what){
			activity.scrollToBottom();
		}
	}

}
