/*
 * Opens the MiliActionActivity screen from the battle tip screen with request code 0, so any
 * result returns to that activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class BattleTipMiliListener implements View.OnClickListener {
	
	final BattleTipActivity activity;
	
	public BattleTipMiliListener(BattleTipActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, MiliActionActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
