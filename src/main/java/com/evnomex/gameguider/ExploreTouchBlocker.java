/*
 * Touch listener that consumes every touch by returning true, so the view's own touch handling
 * never runs.
 */
package com.evnomex.gameguider;

import android.view.MotionEvent;
import android.view.View;

class ExploreTouchBlocker implements View.OnTouchListener {

	final ExploreGuider guider;

	ExploreTouchBlocker(ExploreGuider guider) {
		super();
		this.guider = guider;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

}
