/*
 * Handler that calls the union resource screen's refreshViews when a message with what equal to 4
 * arrives, and ignores every other message.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/** 收到 4 号消息时刷新联盟资源界面 */
public class ResourceRefreshHandler extends Handler {
	final UnionResourceActivity activity;

	public ResourceRefreshHandler(UnionResourceActivity a)
	{
		activity = a;
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		if (4 == msg.what) {
			activity.refreshViews();
		}
	}

}
