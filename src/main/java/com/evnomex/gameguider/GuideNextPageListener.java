/*
 * Click listener that makes the guide dialog run the step after its current stepCount.
 */
package com.evnomex.gameguider;

import android.view.View;

class GuideNextPageListener implements View.OnClickListener {
	final GuideDialog guider;

	GuideNextPageListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(View v) {
		guider.runStep(guider.stepCount + 1);
	}

}
