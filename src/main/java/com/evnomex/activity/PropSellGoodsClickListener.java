/*
 * Opens SaleMyGoodsActivity to sell the current prop. It passes trade type 2, the prop id as
 * goodsid and the prop's name, and starts the screen with request code 10.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class PropSellGoodsClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	public PropSellGoodsClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent Intent = new Intent();
		Intent.setClass(activity, SaleMyGoodsActivity.class);
		Bundle bundle = new Bundle();

		bundle.putInt("tradetype", 2);
		bundle.putLong("goodsid", activity.propInfo.id);
		bundle.putString("name", activity.propInfo.name);
		Intent.putExtras(bundle);
		activity.startActivityForResult(Intent, 10);
	}
}
