package com.evnomex.gameguider;

import android.view.View;

class GuideRefreshListener implements View.OnClickListener {
	final GuideDialog guider;

	GuideRefreshListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(View v) {
		// Asks for confirmation first instead of acting directly.
		guider.showConfirmDialog();
	}

}
