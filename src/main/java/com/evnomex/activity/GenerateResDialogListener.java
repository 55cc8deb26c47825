/*
 * Confirm handler for resetting skill points: it reads the reset cost from reset-points label 2,
 * compares it with the gold copied out of the "generateres" task, and either toasts or sends the
 * reset request with a waiting message.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.widget.Toast;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LabelRow;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.service.StatAggregatorTask;

class GenerateResDialogListener implements DialogInterface.OnClickListener{
	final HerosubSkillActivity activity;
	GenerateResDialogListener(HerosubSkillActivity activity){
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		LabelRow conf = ConfigTables.getInstance().getResetPoints(false).getLabel(2);
		// A missing label leaves the cost at 0, which any non-negative gold amount covers.
		int value = 0;
		if (conf!=null) {
			value= conf.value ;
		}
		
		ResourceBundle resources = new ResourceBundle();
		StatAggregatorTask statAggregator = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		statAggregator.copyEffects(resources);
		// Cost above gold, e.g. 100 against 80, only toasts; a cost equal to or below gold sends
		// the request.
		if(value > resources.gold)
		{
			Toast.makeText(activity, activity.getString(2131231446),Toast.LENGTH_SHORT).show();
		}
		else
		{
			GameRequests.sendResetSkillPoints();
			activity.showWaiting(activity.getString(2131230977));
		}
		}
}
