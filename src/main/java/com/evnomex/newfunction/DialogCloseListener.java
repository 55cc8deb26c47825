/*
 * Click listener that dismisses the RewardDialog it was built with, whichever view was clicked.
 */
package com.evnomex.newfunction;

import android.view.View;

class DialogCloseListener implements android.view.View.OnClickListener {

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final RewardDialog dialog;

	DialogCloseListener(RewardDialog dialog) {
		this.dialog = dialog;
	}
}
