/*
 * Handles the PlayerInfoDialog action button: it closes the dialog, then, if an action listener is
 * set, passes the shown player's id and name with the dialog's current resultCode.
 */
package com.evnomex.gameview;

import android.content.Intent;
import android.view.View;

class ActionClickListener implements View.OnClickListener {

	ActionClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View view) {
		dialog.dismiss();
    	if(dialog.actionListener != null){
    		Intent dataIntent = new Intent();
	    	dataIntent.putExtra("playerid", dialog.player.serialNumber);
	    	dataIntent.putExtra("playername", dialog.player.name);
	    	// resultCode is 8 or 7, chosen by updateInfo from whether the player is in the task
	    	// list.
	    	dialog.actionListener.onResult(dialog.resultCode, dataIntent);
    	}
    }
	
	final PlayerInfoDialog dialog;
}
