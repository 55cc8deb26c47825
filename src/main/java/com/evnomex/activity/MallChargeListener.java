/*
 * Charge-button handler: opens the platform ChargeActivity from the mall with request code 0, so
 * its result returns to the mall's onActivityResult.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.platform.ChargeActivity;

// 充值按钮的监听器，点击跳转到平台的充值模块
class MallChargeListener implements View.OnClickListener{
	final ShoppingMallActivity activity;
	MallChargeListener(ShoppingMallActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
