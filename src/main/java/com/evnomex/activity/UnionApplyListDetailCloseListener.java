package com.evnomex.activity;

import android.view.View;

class UnionApplyListDetailCloseListener implements View.OnClickListener {
	
	final UnionManageApplyListActivity activity;

	UnionApplyListDetailCloseListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The OK button only closes the detail dialog; it sends no request.
		activity.dismissDetailDialog();
	}

}
