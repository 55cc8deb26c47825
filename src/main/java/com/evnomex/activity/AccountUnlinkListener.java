/*
 * Click handler that writes false to the activity's isBound and isVerified fields and then calls
 * refreshViews(), which must come after both writes for the screen to show the new state.
 */
package com.evnomex.activity;

import android.view.View;

// 解除绑定按钮的监听器，清除邮箱和手机的绑定状态并刷新界面
class AccountUnlinkListener implements View.OnClickListener{
	final AccountManageActivity activity;
	AccountUnlinkListener(AccountManageActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.isBound = false;
		activity.isVerified = false;
		activity.refreshViews();
	}
}
