/*
 * Opens the ChargeActivity screen from a dialog button on the avoid-war screen, using request code
 * 0; no result handling happens in this listener.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class FreeWarSetChargeClickListener implements DialogInterface.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	FreeWarSetChargeClickListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) 
	{
		Intent intent = new Intent();
		
		intent.setClass(freeWarSetActivity, ChargeActivity.class);
		
		freeWarSetActivity.startActivityForResult(intent, 0);		
	}

}
