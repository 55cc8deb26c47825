/*
 * Approves every pending entry at once. It gathers the serial number of each record in the game
 * manager's list, sends them all in one audit request with the flag true, and shows a wait dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class UnionApplyListAcceptAllListener implements View.OnClickListener {

	final UnionManageApplyListActivity activity;
	
	public UnionApplyListAcceptAllListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<TaskRecord> records = activity.gameManager.getArmyList().list;
		ArrayList<Long> reqId = new ArrayList<Long>();
		// With an empty list, no request goes out and no wait dialog appears.
		if (records.size() > 0) {
			for (int i = 0; i < records.size(); i++) {
				reqId.add(records.get(i).serialNumber);
			}
			GameRequests.sendAllianceAuditMember(reqId, true);
			activity.showNetDialog(activity.getString(R.string.wait_task));
		}
	}

}
