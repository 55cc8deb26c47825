/*
 * Negative-button listener for the confirmDelete alert; it takes no action, so nothing is added to
 * the store.
 */
package com.evnomex.gameview;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	CancelClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
	
	}	
	final PlayerInfoDialog dialog;
}
