/*
 * Despite its name, this handler only asks the activity to show its create dialog.
 */
package com.evnomex.activity;

import android.view.View;

public class UnionNoJoinReloadListener implements View.OnClickListener {

	final UnionNoJoinActivity activity;
	
	public UnionNoJoinReloadListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showCreateDialog();	
	}

}
