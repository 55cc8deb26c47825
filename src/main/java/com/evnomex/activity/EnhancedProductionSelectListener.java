/*
 * Matches the clicked button's id against the add-yield scheme rows from ConfigTables, stores the
 * first matching row as the selected scheme, then starts the upgrade with its id; a click with no
 * match does nothing.
 */
package com.evnomex.activity;

import java.util.ArrayList;

import android.view.View;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TimedRecord;

/** A scheme's button carries the scheme id as its view id (set in initViews). */
class EnhancedProductionSelectListener implements View.OnClickListener {
	final EnhancedProductionActivity activity;

	EnhancedProductionSelectListener(EnhancedProductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ArrayList schemes = ConfigTables.getInstance().getScheme4AddYield(false).rowList;
		for (int i = 0; i < schemes.size(); i++) {
			TimedRecord scheme = (TimedRecord) schemes.get(i);
			if (scheme.id == v.getId()) {
				activity.selectedScheme = scheme;
				activity.startUpgrade(scheme.id);
				return;
			}
		}
	}
}
