/*
 * Click listener that advances the guide dialog to the step after its current stepCount.
 */
package com.evnomex.gameguider;

import android.view.View;

class GuidePrevPageListener implements View.OnClickListener {
	final GuideDialog guider;

	GuidePrevPageListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(View v) {
		guider.advanceStep(guider.stepCount + 1);
	}

}
