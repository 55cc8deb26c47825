/*
 * Opens the dialog's confirmDelete alert; the player is added to the store only if the user
 * confirms.
 */
package com.evnomex.gameview;

import android.view.View;

class ShowConfirmOtherClickListener implements View.OnClickListener {

	ShowConfirmOtherClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View v) {
		dialog.confirmDelete();
	}

	final PlayerInfoDialog dialog;	
}
