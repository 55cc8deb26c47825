/*
 * Touch listener that returns true for every event, so each touch is consumed by the view it is
 * set on.
 */
package com.evnomex.activity;

import android.view.MotionEvent;
import android.view.View;

class HeroTouchBlockListener implements android.view.View.OnTouchListener {

	final HeroActivity activity;

	HeroTouchBlockListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
