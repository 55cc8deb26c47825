/*
 * Long press on an attribute button: saves the view id in lastSlotIndex and registers an
 * UpdateTask as "specialtask" with both timing arguments set to 100 ms.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.model.UpdateTask;

public class HeroLongClickListener implements View.OnLongClickListener{
	final HeroActivity activity;
	public HeroLongClickListener(HeroActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onLongClick(View view) {
		activity.lastSlotIndex = view.getId();
		UpdateTask task = new UpdateTask(activity);
		activity.gameCommands.addTask("specialtask", task, 100L, 100L);
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
