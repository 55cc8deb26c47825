/*
 * Close-button handler for the mall: unregisters the activity from GameRequests, reports RESULT_OK
 * only when selectedId equals IntentExtraKeys.mallSelectionId and cancelled otherwise, then
 * finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.model.IntentExtraKeys;
import com.evnomex.net.GameRequests;

// 按钮关闭的监听器，关闭当前视图
class MallCloseListener implements View.OnClickListener{
	final ShoppingMallActivity activity;
	MallCloseListener(ShoppingMallActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		GameRequests.removeListener(activity);
		if(IntentExtraKeys.mallSelectionId.equals(activity.selectedId)){
			activity.setResult(Activity.RESULT_OK, null);
		} else {
			activity.setResult(Activity.RESULT_CANCELED, null);
		}
		activity.finish();
	}
}
