/*
 * Selects a title entry: the clicked view's Integer tag becomes the activity's selectedCfgNo, a
 * commodity request for that number is sent, and an updating dialog is shown.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.net.GameRequests;

/**
 * 爵位信息的选择爵位按钮监听器
 */
class PeerInfoSelectListener implements View.OnClickListener {
	final PeerInfoActivity activity;

	PeerInfoSelectListener(PeerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.selectedCfgNo = (Integer)((Integer)arg0.getTag());
		GameRequests.sendGetCommodityByCfgNo(activity.selectedCfgNo);
		activity.showNetDialogIfHidden(activity.getString(R.string.updating));
	}
}
