/*
 * Shop button of TreasureActivity, which opens ShoppingMallActivity for a result with request code
 * 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.IntentExtraKeys;

public class TreasureShopClickListener implements OnClickListener {
	final TreasureActivity activity;

	public TreasureShopClickListener(TreasureActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(activity, ShoppingMallActivity.class);
		Bundle out = new Bundle();
		// IntentExtraKeys.mallSelectionId is passed as a string extra under the
		// IntentExtraKeys.startParam key.
		out.putString(IntentExtraKeys.startParam, IntentExtraKeys.mallSelectionId);
		i.putExtras(out);
		activity.startActivityForResult(i, 0);
	}
}
