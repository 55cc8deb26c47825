package com.evnomex.activity;

import android.view.View;

import com.evnomex.protocol.MessageType;

/**
 * Sends the troops chosen on the envoy screen; at least one count must be positive, or a toast
 * is shown instead.
 */
class EnvoySendListener implements View.OnClickListener {
	final EnvoyActivity activity;

	EnvoySendListener(EnvoyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		DispatchSendTroopsListener.sendTroops(activity, activity.selectedItems, MessageType.SEND_ENVOY, activity.tileInfo.id, activity.tileInfo.flags, 28);
	}
}
