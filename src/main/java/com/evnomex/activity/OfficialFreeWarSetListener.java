/*
 * Opens FreeWarSetActivity from the official screen with request code 0; the official screen stays
 * open beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class OfficialFreeWarSetListener implements View.OnClickListener {
	final OfficialActivity activity;
	
	public OfficialFreeWarSetListener(OfficialActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, FreeWarSetActivity.class);
		activity.startActivityForResult(intent,
				0);
	}
}
