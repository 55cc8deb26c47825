/*
 * Copies the clicked row's timestamp, name and level into the activity's shared selectedItem, then
 * shows the dialog for it.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evnomex.protocol.TroopRecord;

/**
 * Opens the player dialog for the clicked military score row.
 */
class CbtScoreItemClickListener implements AdapterView.OnItemClickListener {
	final SubPlyCbtScoreActivity activity;

	CbtScoreItemClickListener(SubPlyCbtScoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		TroopRecord item = (TroopRecord) activity.dataList.get(position);
		// The reset comes first so fields from an earlier selection do not carry over; the level
		// goes into the attack field.
		activity.selectedItem.reset();
		activity.selectedItem.serialNumber = item.getTimestamp();
		activity.selectedItem.name = item.getName();
		activity.selectedItem.attack = item.getLevel();
		activity.showDialog(activity.selectedItem, true);
	}
}
