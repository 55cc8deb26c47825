/*
 * On confirming, sends the cancel-avoid-war request through GameRequests and shows the network
 * dialog with the request label, unless that dialog is already showing.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.net.GameRequests;
import com.evnomex.R;

class FreeWarSetClearConfirmListener implements DialogInterface.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	FreeWarSetClearConfirmListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) 
	{
		GameRequests.sendCancelAvoidWar();
		
		freeWarSetActivity.showNetDialogIfHidden(freeWarSetActivity.getString(R.string.request_success_label));		
	}
}
