/*
 * Opens the alliance upgrade screen from the management screen, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionManageOpenUpgradeListener implements View.OnClickListener {

	final UnionManageActivity activity;
	
	public UnionManageOpenUpgradeListener(UnionManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, UnionManageUpgradeActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
