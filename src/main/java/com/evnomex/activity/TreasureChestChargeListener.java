/*
 * Opens the charge screen from a treasure chest dialog button. It starts the screen for a result
 * with request code 0, so the chest activity gets its outcome back.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class TreasureChestChargeListener implements DialogInterface.OnClickListener {
	final TreasureChestActivity activity;
	
	TreasureChestChargeListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent();
		intent.setClass( activity, ChargeActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
