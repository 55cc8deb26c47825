package com.evnomex.gameguider;

import android.view.View;

/**
 * Click listener that asks the guide dialog to show its confirmation dialog.
 */
class GuideSkipListener implements View.OnClickListener {
	final GuideDialog guider;

	GuideSkipListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(View v) {
		guider.showConfirmDialog();
	}

}
