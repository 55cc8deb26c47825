/*
 * Closes the blacklist manage screen, reporting RESULT_CANCELED with no data intent to the
 * activity that started it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

class BlacklistCloseListener implements View.OnClickListener {
	
	final BlacklistManageActivity activity;
	
	BlacklistCloseListener(BlacklistManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
