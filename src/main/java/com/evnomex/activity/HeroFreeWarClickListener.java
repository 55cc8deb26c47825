/*
 * Opens FreeWarSetActivity from the hero screen with request code 1, unlike the code 0 that the
 * help button on the same screen uses.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class HeroFreeWarClickListener implements android.view.View.OnClickListener {

	final HeroActivity activity;

	protected HeroFreeWarClickListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, FreeWarSetActivity.class);
		activity.startActivityForResult(intent, 1);
	}

}
