/*
 * Opens a settings screen chosen by the clicked view's id: id 1 opens FreeWarSetActivity and id 2
 * opens VIPSetActivity, both with request code 1, while any other id does nothing.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class OfficialGovernSwitchListener implements View.OnClickListener {
	final OfficialGovernActivity activity;

	public OfficialGovernSwitchListener(OfficialGovernActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// This holds the view id; the request code actually sent is 1 in both cases.
		int requestCode = arg0.getId();
		Intent intent = new Intent();

		switch(requestCode){
			case 1:
			{
				intent.setClass(activity, FreeWarSetActivity.class);
				activity.startActivityForResult(intent,
						1);
			}
			break;
			case 2:
			{
				intent.setClass(activity, VIPSetActivity.class);
				activity.startActivityForResult(intent,
						1);
			}
			break;
		}
	}

}
