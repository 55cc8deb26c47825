/*
 * Dialog button handler that sends a simple request with id 51 through GameRequests. It then shows
 * a waiting dialog whose text is looked up by a raw resource id.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.net.GameRequests;

class EquipmentsNotifyListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentsNotifyListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        GameRequests.sendSimpleRequestById(51);
        activity.showWaitingDialog(activity.getString(2131230976));
	}
}
