/*
 * Opens the alliance creation screen from the no-alliance screen, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionNoJoinCreateListener implements View.OnClickListener {

	final UnionNoJoinActivity activity;
	
	public UnionNoJoinCreateListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, UnionCreateActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
