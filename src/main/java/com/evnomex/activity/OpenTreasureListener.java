/*
 * Opens TreasureActivity for result with request code 1, asking for its knapsack tab through the
 * "gotoKnapsack" string extra.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.evnomex.model.IntentExtraKeys;

public class OpenTreasureListener implements View.OnClickListener{
	final HeroActivity activity;
	public OpenTreasureListener(HeroActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The same knapsackTab value is also kept in HeroActivity's pendingTargetId before the
		// screen is left.
		activity.pendingTargetId = IntentExtraKeys.knapsackTab;
		Intent intent = new Intent();
		intent.setClass(activity, TreasureActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("gotoKnapsack", IntentExtraKeys.knapsackTab);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent,1);
	}
}
