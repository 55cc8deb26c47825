/*
 * Refreshes the upgrade screen's views when a message whose what is 4 arrives; all other messages
 * are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 处理刷新页面事件
 */
public class OfficialUpgradeHandler extends Handler {
	final OfficialUpgradeActivity activity;
	
	public OfficialUpgradeHandler(OfficialUpgradeActivity activity) {
		this.activity = activity;
	}
	
   @Override
   public void handleMessage(Message msg) {	  
       if(4 == msg.what){
		  activity.refreshViews();
	   }
   }
}
