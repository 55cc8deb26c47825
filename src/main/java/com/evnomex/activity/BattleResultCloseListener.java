/*
 * Closes the battle result screen, reporting RESULT_CANCELED with no data intent to the activity
 * that started it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

class BattleResultCloseListener implements View.OnClickListener {
	
	final BattleResultActivity activity;
	
	BattleResultCloseListener(BattleResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
