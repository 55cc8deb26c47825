/*
 * Close-button handler for friend search: reports cancelled, unregisters the activity from
 * GameRequests so no further responses reach it, then finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

// 按钮关闭的监听器，关闭当前视图
class SeekCloseListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	SeekCloseListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
