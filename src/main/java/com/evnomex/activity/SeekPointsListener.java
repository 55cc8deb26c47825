/*
 * Search-button handler: sends a blind seek request with the fixed argument 20, then shows a
 * network dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

// 搜索按钮的监听器，点击向服务器发起搜索请求
public class SeekPointsListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	public SeekPointsListener(SeekFriendsActivity activity){
		this.activity = activity;
	} 
	@Override
	public void onClick(View arg0) {
		GameRequests.sendBlindSeek(20);
		activity.showNetDialogIfHidden(activity.getString(2131230976));
	}
}
