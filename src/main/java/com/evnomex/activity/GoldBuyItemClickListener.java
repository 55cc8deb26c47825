/*
 * Opens the purchase-amount screen for the tapped item. The view's tag holds the resource id,
 * which is passed under resId together with the screen's current buy type under buytype.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class GoldBuyItemClickListener implements android.view.View.OnClickListener {

	final GoldBuyActivity activity;

	public GoldBuyItemClickListener(GoldBuyActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		// The tag must hold an Integer: a null tag fails when unboxed, and a tag of any other type
		// fails the cast.
		int resId = (Integer) v.getTag();
		Intent Intent = new Intent();
		Intent.setClass(activity, GoldBuySubActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("buytype", activity.buyType);
		bundle.putInt("resId", resId);
		Intent.putExtras(bundle);
		activity.startActivityForResult(Intent, 0);
	}
	
}
