package com.evnomex.activity;

import android.view.View;

class UnionNoJoinRefreshListener implements View.OnClickListener {
	
	final UnionNoJoinActivity activity;

	UnionNoJoinRefreshListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Refresh only closes the create dialog.
		activity.dismissCreateDialog();
	}

}
