package com.evnomex.activity;

import android.view.View;

class UnionApplyListRefreshListener implements View.OnClickListener {
	
	final UnionManageApplyListActivity activity;

	UnionApplyListRefreshListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The refresh button only closes the detail dialog; it sends no request.
		activity.dismissDetailDialog();
	}

}
