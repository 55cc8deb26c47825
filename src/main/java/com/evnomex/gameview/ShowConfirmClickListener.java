/*
 * Opens the dialog's confirmDelete alert; the player is added to the store only if the user
 * confirms.
 */
package com.evnomex.gameview;

import android.view.View;

class ShowConfirmClickListener implements View.OnClickListener {

	ShowConfirmClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View v) {
		dialog.confirmDelete();
	}

	final PlayerInfoDialog dialog;	
}
