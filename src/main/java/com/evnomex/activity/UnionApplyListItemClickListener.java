/*
 * Opens the detail view for one pending entry by passing its record and row position to the
 * activity.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.TaskRecord;

public class UnionApplyListItemClickListener implements View.OnClickListener {

	final UnionManageApplyListActivity activity;
	
	public UnionApplyListItemClickListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Here the row position is read from the view's id, not from its tag as the accept and
		// reject buttons do.
		int index = v.getId();
		TaskRecord records = activity.gameManager.getArmyList().getAt(index);
		activity.showApplyDetail(records,index);
	}

}
