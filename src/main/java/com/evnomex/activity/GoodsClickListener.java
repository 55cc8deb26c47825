package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.IntentExtraKeys;

/**
 * Opens the purchase screen for the mall goods whose id is the clicked icon's tag.
 */
class GoodsClickListener implements View.OnClickListener {
	final ShoppingMallActivity activity;

	GoodsClickListener(ShoppingMallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putLong("treasureId", ((Long) v.getTag()).longValue());
		bundle.putString(IntentExtraKeys.extraKey, IntentExtraKeys.commodityType);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(activity, GenericPropActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
