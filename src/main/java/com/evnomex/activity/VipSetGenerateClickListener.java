/*
 * Checks a VIP scheme choice before it is confirmed. It copies the current resources out of the
 * "generateres" task and reads the chosen scheme's gold cost. It then shows a prompt to pick a
 * scheme, a not-enough-gold message, or the total cost.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.DurationEntry;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;

public class VipSetGenerateClickListener implements View.OnClickListener {

	final VIPSetActivity activity;

	public VipSetGenerateClickListener(VIPSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatAggregatorTask genStat = (StatAggregatorTask) GameContext.getInstance()
				.getTaskManager().getTask("generateres");

		ResourceBundle resBundle = new ResourceBundle();
		// Fills resBundle from the task's effects. Its gold is the amount the cost is checked
		// against.
		genStat.copyEffects(resBundle);

		int totalExpense = 0;

		if (activity.selectedIndex != -1) {
			// The scheme table is indexed by selectedIndex, and the entry's level is taken as the
			// cost. lastSelected keeps that cost.
			DurationEntry entry = ConfigTables.getInstance()
					.getScheme4VIP(false).getEntry(activity.selectedIndex);
			totalExpense = entry.level;
			activity.lastSelected = totalExpense;
		}

		if (activity.selectedIndex == -1) {
			activity.showConfirmDialog(activity
					.getString(R.string.need_select_duration));
		} else if (resBundle.gold < totalExpense) {
			activity.showConfirmDialog(
					activity.getString(R.string.not_enough_gold));
		} else {
			// For a cost of 300 the text is the first string, then "300", then the second string.
			String msg = activity
					.getString(R.string.vipset_totalexpense_text1)
					+ totalExpense
					+ activity.getString(R.string.vipset_totalexpense_text2);
			activity.showErrorDialog(msg);
		}

	}

}
