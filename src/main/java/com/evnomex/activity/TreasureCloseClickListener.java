/*
 * Close button of TreasureActivity. It first removes the activity as a GameRequests listener, then
 * finishes it without data. The result is RESULT_OK when gotoKnapsack equals
 * IntentExtraKeys.knapsackTab, and RESULT_CANCELED in every other case.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.IntentExtraKeys;
import com.evnomex.net.GameRequests;

class TreasureCloseClickListener implements OnClickListener {
	final TreasureActivity activity;
	
	TreasureCloseClickListener(TreasureActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		GameRequests.removeListener(activity);
		
		if (IntentExtraKeys.knapsackTab.equals(activity.gotoKnapsack))
		{
			activity.setResult(Activity.RESULT_OK, null);
		}
		else
		{
			activity.setResult(Activity.RESULT_CANCELED, null);
		}
		activity.finish();
	}
}
