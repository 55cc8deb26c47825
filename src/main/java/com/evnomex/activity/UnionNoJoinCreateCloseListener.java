package com.evnomex.activity;

import android.view.View;

class UnionNoJoinCreateCloseListener implements View.OnClickListener {
	
	final UnionNoJoinActivity activity;

	UnionNoJoinCreateCloseListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only closes the create dialog; it sends nothing.
		activity.dismissCreateDialog();
	}

}
