/*
 * Click listener that calls dismiss on its RewardDialog; the clicked view argument is not used.
 */
package com.evnomex.newfunction;

import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	final RewardDialog dialog;

	DialogDismissListener(RewardDialog dialog) {
		this.dialog = dialog;
	}
}
