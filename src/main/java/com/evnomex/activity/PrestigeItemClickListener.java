/*
 * Fills the prestige screen's shared selectedItem from the clicked row, then shows the player
 * dialog for it. The row's timestamp goes to serialNumber, its label to name and its level to
 * attack.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.evnomex.protocol.PlayerProgress;

/**
 * Opens the player dialog for the clicked prestige row.
 */
class PrestigeItemClickListener implements AdapterView.OnItemClickListener {
	final SubPlyPrestigeActivity activity;

	PrestigeItemClickListener(SubPlyPrestigeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		PlayerProgress item = activity.dataList.get(position);
		// selectedItem is one object reused across clicks, so it is reset before the three fields
		// are written.
		activity.selectedItem.reset();
		activity.selectedItem.serialNumber = item.getTimestamp();
		activity.selectedItem.name = item.getLabel();
		activity.selectedItem.attack = item.getLevel();
		activity.showDialog(activity.selectedItem, true);
	}
}
