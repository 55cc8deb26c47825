/*
 * Copies the screen's tile into a point, with width holding x and height holding y, and sends it
 * with the town's seed as the capital move. The waiting dialog then stays up until
 * MoveCityActivity dismisses it on the reply.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;

/** Sends the capital's move to the screen's tile, as the world map's migrate dialog does. */
class MoveCityConfirmClickListener implements View.OnClickListener {
	final MoveCityActivity activity;

	MoveCityConfirmClickListener(MoveCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PointBuilder point = StatRecord.newBuilder();
		point.setWidth((int) activity.tileInfo.flags.x);
		point.setHeight((int) activity.tileInfo.flags.y);
		point.setVisible(false);
		GameRequests.sendMoveCapital(GameContext.getInstance().getTown().seed, point.build());
		activity.showNetDialogIfHidden(activity.getString(R.string.DataLeading));
	}
}
