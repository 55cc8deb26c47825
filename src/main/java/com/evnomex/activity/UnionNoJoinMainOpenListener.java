/*
 * Opens the main activity with screen id 103 from the no-alliance screen, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class UnionNoJoinMainOpenListener implements View.OnClickListener {

	final UnionNoJoinActivity activity;
	
	public UnionNoJoinMainOpenListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("screenid", 103);
		intent.setClass(activity, MainActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
