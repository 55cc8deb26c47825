/*
 * Closes the dialog, then, if a third listener is set, passes the shown player's id and name as
 * playerid and playername with code 0.
 */
package com.evnomex.gameview;

import android.content.Intent;
import android.view.View;

class ThirdClickListener implements View.OnClickListener {

	ThirdClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View view) {
    	dialog.dismiss();
    	if(dialog.thirdListener != null){
	    	Intent dataIntent = new Intent();
	    	dataIntent.putExtra("playerid", dialog.player.serialNumber);
	    	dataIntent.putExtra("playername", dialog.player.name);
	    	dialog.thirdListener.onResult(0, dataIntent);
    	}
    }

	final PlayerInfoDialog dialog;
}
