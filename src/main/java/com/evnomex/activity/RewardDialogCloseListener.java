/*
 * Dismisses the dialog held in PeerUpRewardDialog.current when clicked, which also releases its
 * bitmap group.
 */
package com.evnomex.activity;

import android.view.View;

class RewardDialogCloseListener implements View.OnClickListener {
	
	final PeerUpRewardDialog dialog;
	
	RewardDialogCloseListener(final PeerUpRewardDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		PeerUpRewardDialog.current.dismiss();
	}

}
