/*
 * Confirm handler that checks the gold cost from the reset-points table before sending a request.
 * The cost is the value of label 1, or 0 when that label is missing. The player's gold is found by
 * copying the generateres task's effects into a new ResourceBundle. With too little gold a toast
 * is shown; otherwise a simple request with the player's unit id and code 50 is sent and the
 * network dialog is shown.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LabelRow;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.service.StatAggregatorTask;

class HeroRecruitConfirmListener implements android.content.DialogInterface.OnClickListener {
	final HeroActivity activity;

	HeroRecruitConfirmListener(HeroActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ConfigTables ct = ConfigTables.getInstance();
		LabelRow labelRow = ct.getResetPoints(false).getLabel(1);
		int need = labelRow != null ? labelRow.value : 0;
		ResourceBundle res = new ResourceBundle();
		GameContext gameData = GameContext.getInstance();
		StatAggregatorTask statTask = (StatAggregatorTask) gameData.getTaskManager().getTask("generateres");
		statTask.copyEffects(res);
		// Equal amounts pass: a cost of 100 with exactly 100 gold sends the request.
		if (need > res.gold) {
			Toast.makeText(activity, activity.getString(R.string.gold_not_enough), Toast.LENGTH_SHORT).show();
		} else {
			UnitInfo info = gameData.getUnitInfo();
			GameRequests.sendSimpleRequest(info.id, 50);
			activity.showNetDialogIfHidden(activity.getString(2131230977));
		}
	}
}
