/*
 * When a message whose what is 4 arrives, refreshes the title screen's view and then its data;
 * other messages are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 处理事件
 */
public class PeerInfoHandler extends Handler {
	final PeerInfoActivity activity;
	
	public PeerInfoHandler(PeerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {	  
		if( 4 == msg.what ){
			activity.refreshView();
			activity.refreshData();
		}
	}
}
