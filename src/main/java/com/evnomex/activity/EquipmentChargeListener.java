/*
 * Dialog button handler that opens ChargeActivity from EquipmentsActivity through
 * startActivityForResult, with request code 0 and an intent carrying no extras.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class EquipmentChargeListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentChargeListener(EquipmentsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();   	
    	intent.setClass(activity, ChargeActivity.class);   
    	activity.startActivityForResult(intent, 0);
	}
}
