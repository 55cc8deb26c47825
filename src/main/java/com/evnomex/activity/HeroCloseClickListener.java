/*
 * Close button for the hero screen: it first unregisters the screen from GameRequests, then
 * reports result 0 with no data and finishes.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class HeroCloseClickListener implements android.view.View.OnClickListener {

	final HeroActivity activity;

	HeroCloseClickListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.setResult(0, null);
		activity.finish();
	}

}
