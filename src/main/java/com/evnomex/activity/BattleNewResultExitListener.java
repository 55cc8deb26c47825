/*
 * Closes the battle result screen with a cancelled result and no data, then posts message 14 to
 * the host activity with the battle report's faction number as its first argument.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import app.core2.Services;

class BattleNewResultExitListener implements View.OnClickListener {
	
	final BattleNewResultActivity activity;
	
	BattleNewResultExitListener(BattleNewResultActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
		((MainActivity) Services.host).postMessage(14, activity.battleReport.getFaction().getNumber(), 0, null, null);
	}
}
