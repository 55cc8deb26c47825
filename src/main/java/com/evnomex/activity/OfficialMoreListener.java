/*
 * Starts the governing screen with request code 0, so OfficialActivity can receive a result when
 * that screen closes.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/** Opens the governing screen (the official's further settings). */
public class OfficialMoreListener implements View.OnClickListener {
	final OfficialActivity activity;

	public OfficialMoreListener(OfficialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, OfficialGovernActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
