/*
 * Opens the mail reply screen from the management screen, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class UnionManageOpenMailListener implements View.OnClickListener {

	final UnionManageActivity activity;
	
	public UnionManageOpenMailListener(UnionManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, MailreplyActivity.class);
		Bundle bundle = new Bundle();
		// The reply screen receives the integer extra "mailtype" set to 4.
		bundle.putInt("mailtype", 4);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 0);
	}
}
