/*
 * Approves a single pending entry. It finds the record by its row position, sends an audit request
 * holding only that serial number with the flag true, and shows a wait dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;

public class UnionApplyListAcceptOneListener implements View.OnClickListener {

	final UnionManageApplyListActivity activity;
	
	public UnionApplyListAcceptOneListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The position comes from the view's tag, so the button must carry an Integer tag that is
		// a valid index into the list.
		int index = (Integer) v.getTag();
		TaskRecord records = activity.gameManager.getArmyList().getAt(index);
		ArrayList<Long> reqId = new ArrayList<Long>();
		reqId.add(records.serialNumber);	
		GameRequests.sendAllianceAuditMember(reqId, true);
		activity.showNetDialog(activity.getString(R.string.wait_task));
	}

}
