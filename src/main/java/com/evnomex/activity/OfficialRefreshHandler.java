/*
 * Refreshes the official screen's countdown when a message whose what is 4 arrives; all other
 * messages are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 处理刷新页面事件
 */
public class OfficialRefreshHandler extends Handler {
	final OfficialActivity activity;
	
	public OfficialRefreshHandler(OfficialActivity activity) {
		this.activity = activity;
	}
	
   @Override
   public void handleMessage(Message msg) {	  
       if(4 == msg.what){
		  activity.refreshCountdown();
	   }
   }
}
