/*
 * Gold-purchase button handler: starts GoldBuyActivity from the mall with request code 0 and
 * leaves the mall open underneath.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

// 按钮购买金币的监听器，点击跳转到金币兑换模块
class MallGoldListener implements View.OnClickListener{
	final ShoppingMallActivity activity;
	MallGoldListener(ShoppingMallActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, GoldBuyActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
