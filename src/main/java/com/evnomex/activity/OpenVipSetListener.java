/*
 * Opens VIPSetActivity for result with request code 1 and no extras; the protected constructor
 * limits creation to the package and subclasses.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class OpenVipSetListener implements View.OnClickListener {
	final HeroActivity activity;
	protected OpenVipSetListener(HeroActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, VIPSetActivity.class);
		activity.startActivityForResult(intent,1);
	}
}
