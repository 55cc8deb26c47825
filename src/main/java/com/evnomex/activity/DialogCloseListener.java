package com.evnomex.activity;

import android.view.View;

/** Closes the upgrade dialog screen; both of its buttons close it. */
class DialogCloseListener implements View.OnClickListener {
	final DialogActivity activity;

	DialogCloseListener(DialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
