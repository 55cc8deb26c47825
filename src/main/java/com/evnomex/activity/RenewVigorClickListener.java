/*
 * Confirm handler for renewing vigor in TranscriptActivity. It compares the price, itemCount times
 * count, with the gold reported by the generateres task. It then either shows a toast or sends a
 * SELECT_RENEW_VIGOR_SCHEME request carrying count. count is the value set by the increase and
 * decrease listeners.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TimedEventBuilder;
import com.evnomex.service.StatAggregatorTask;

class RenewVigorClickListener implements OnClickListener {
	final TranscriptActivity activity;

	RenewVigorClickListener(TranscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The task registered as generateres is cast to StatAggregatorTask, and its effects are
		// copied into a fresh ResourceBundle to read the current gold.
		StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance().getTaskManager()
				.getTask("generateres");
		ResourceBundle resources = new ResourceBundle();
		task.copyEffects(resources);
		// With itemCount 10 and count 3, the price is 30, so 29 gold shows not_enough_gold and 30
		// proceeds.
		if (activity.itemCount * activity.count > resources.gold) {
			activity.showToast(R.string.not_enough_gold);
		} else {
			// The dialog closes only when the request is sent; with too little gold, it stays
			// open.
			activity.dialog.dismiss();
			TimedEventBuilder builder = TimedEvent.newBuilder();
			CommandHeaderBuilder includer = CommandHeader.newBuilder();
			includer.setCmd(MessageType.SELECT_RENEW_VIGOR_SCHEME);
			builder.setSubject(includer);
			builder.setCount(activity.count);
			// Uses sendPacket2, unlike the other requests in these listeners, which use
			// sendPacket.
			GameRequests.sendPacket2(builder.build());
			activity.showNetDialogIfHidden(activity.getString(R.string.processing_request));
		}
	}
}
