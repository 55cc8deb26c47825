/*
 * Refresh-button handler that hands the whole refresh to the activity's refreshList, ignoring
 * which view was clicked.
 */
package com.evnomex.activity;

import android.view.View;

// 刷新按钮的用户事件的监听器
public class SeekRefreshListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	public SeekRefreshListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.refreshList();
	}
}
