/*
 * Opens the screen for editing the alliance introduction from the management screen, using request
 * code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionManageOpenIntroListener implements View.OnClickListener {

	final UnionManageActivity activity;
	
	public UnionManageOpenIntroListener(UnionManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, UnionManageModifyIntroActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
