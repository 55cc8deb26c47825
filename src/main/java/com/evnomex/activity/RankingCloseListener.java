/*
 * Closes the ranking screen on click, returning a cancelled result with no data intent to the
 * caller.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

class RankingCloseListener implements View.OnClickListener {
	
	final RankingActivity activity;
	
	RankingCloseListener(final RankingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}

}
