package com.evnomex.activity;

import android.view.View;

/** A scheme's Use button carries the scheme id as its view id (set in initViews). */
class SpeedupClickListener implements View.OnClickListener {
	final SpeedupActivity activity;

	SpeedupClickListener(SpeedupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onSpeedupClicked(v.getId());
	}
}
