/*
 * Opens the alliance list screen from the no-alliance screen, using request code 0, and waits for
 * its result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionNoJoinListOpenListener implements View.OnClickListener {

	final UnionNoJoinActivity activity;
	
	public UnionNoJoinListOpenListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, UnionListActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
