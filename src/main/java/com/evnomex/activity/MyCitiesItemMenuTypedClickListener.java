/*
 * Handles village row buttons the same way as the fort menu, but reads the Guild from villages and
 * names the dispatch target from its state.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.Guild;
import com.evnomex.net.GameRequests;

/**
 * Village row buttons; same as the fort menu but reads villages.
 */
public class MyCitiesItemMenuTypedClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	protected MyCitiesItemMenuTypedClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		View parent = (View)view.getParent();
		activity.selectedIndex = parent.getId();
		// The row id must be a valid index into villages; pendingVillage stays set for the abandon
		// dialog.
		activity.pendingVillage = (Guild)activity.villages.get(activity.selectedIndex);
		if(view.getId() == 2131363035)
		{
			// Withdrawal sends the village's rank as the target.
			GameRequests.sendWithdrawTroops(activity.pendingVillage.rank);
			activity.showToast(activity.getString(2131230976));
		} else
		if(view.getId() == 2131361877)
		{
			// The dispatch name comes from the village's state, not a fixed string.
			String typeName = activity.getTypeName(activity.pendingVillage.state);
			Intent intent = new Intent();
			intent.putExtra("targetid", activity.pendingVillage.rank);
			intent.putExtra("targetpos", activity.pendingVillage.flags);
			intent.putExtra("targetname", typeName);
			intent.putExtra("targettype", activity.pendingVillage.state);
			intent.setClass(activity, DispatchActivity.class);
			// Request code 5 matches the owned-city dispatch, so both results come back under the
			// same code.
			activity.startActivityForResult(intent, 5);
		} else
		if(view.getId() == 2131363036)
			activity.showAbandonDialog(activity.pendingVillage);
	}
}
