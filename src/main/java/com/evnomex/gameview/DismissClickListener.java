/*
 * Closes the PlayerInfoDialog; its dismiss override also unregisters it from GameRequests.
 */
package com.evnomex.gameview;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	DismissClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View view) {
    	dialog.dismiss();
    }

	final PlayerInfoDialog dialog;
}
