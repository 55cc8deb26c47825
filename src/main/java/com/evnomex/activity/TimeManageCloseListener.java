/*
 * Close button handler that ends the time-management activity with result code 0 and no result
 * intent.
 */
package com.evnomex.activity;

import android.view.View;

class TimeManageCloseListener implements View.OnClickListener {
	final TimeManageActivity activity;
	TimeManageCloseListener(TimeManageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		activity.setResult(0,null);
		activity.finish();
	}
}
