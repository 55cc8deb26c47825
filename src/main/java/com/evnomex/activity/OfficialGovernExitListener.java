/*
 * Closes the governing screen: it cancels the scheduled "officialgovern" task before finishing
 * with a cancelled result and no data.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

/**
 * 政事堂退出按钮监听器
 */
class OfficialGovernExitListener implements View.OnClickListener {
	final OfficialGovernActivity activity;

	OfficialGovernExitListener(OfficialGovernActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.scheduler.cancelTask("officialgovern");
		
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
