/*
 * Use button on the prop screen. A prop whose exp is 2002, the same id the loudspeaker send uses,
 * opens the amount dialog instead. Any other prop sends a USE_ITEM BatchResponse with the prop id
 * in startMillis and the town seed in userId, then shows the network dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BatchResponse;
import com.evnomex.protocol.BatchResponseBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;

public class PropUseItemClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	public PropUseItemClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		if (activity.propInfo.exp == 2002) {
			// 如果是喇叭
			activity.showAmountDialog();
		} else {
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.USE_ITEM);
			BatchResponseBuilder builder = BatchResponse.newBuilder();
			builder.setHeader(header);
			builder.setStartMillis(activity.propInfo.id);
			builder.setUserId(GameContext.getInstance().getTown().seed);
			GameRequests.sendPacket(builder.build());
			activity.showNetDialogIfHidden(activity.getString(2131230976));
		}
	}

}
