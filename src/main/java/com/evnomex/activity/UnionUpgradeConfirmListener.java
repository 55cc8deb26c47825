/*
 * Sends the alliance level-up request and shows a wait dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.net.GameRequests;

public class UnionUpgradeConfirmListener implements View.OnClickListener {

	final UnionManageUpgradeActivity activity;
	
	public UnionUpgradeConfirmListener(UnionManageUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Taps while canUpgrade is false are ignored silently, with no request and no message.
		if (activity.canUpgrade) {
			GameRequests.sendUpgradeLevel();
			activity.showNetDialog(activity.getString(R.string.wait_task));
		}
	}
}
