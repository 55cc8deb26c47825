/*
 * Handles fort row buttons. The parent row id indexes mountainForts, and the button id picks a
 * troop withdrawal request, the dispatch screen with a fixed name, or the abandon dialog.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.Guild;
import com.evnomex.net.GameRequests;

/**
 * Fort row buttons: withdraw troops, dispatch, or abandon.
 */
public class MyCitiesItemMenuClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	protected MyCitiesItemMenuClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		View parent = (View)view.getParent();
		activity.selectedIndex = parent.getId();
		// The row's id indexes mountainForts; pendingVillage is kept for the abandon dialog.
		activity.pendingVillage = (Guild)activity.mountainForts.get(activity.selectedIndex);
		// Any other button id only updates selectedIndex and pendingVillage.
		if(view.getId() == 2131363035)
		{
			// Withdrawal is keyed by the fort's rank field, and the toast appears right after
			// sending, before any reply.
			GameRequests.sendWithdrawTroops(activity.pendingVillage.rank);
			activity.showToast(activity.getString(2131230976));
		} else
		if(view.getId() == 2131361877)
		{
			// The extras mirror the city dispatch: the id comes from rank, the position from
			// flags, and the type from state.
			Intent intent = new Intent();
			intent.putExtra("targetid", activity.pendingVillage.rank);
			intent.putExtra("targetpos", activity.pendingVillage.flags);
			intent.putExtra("targetname", activity.getString(2131231007));
			intent.putExtra("targettype", activity.pendingVillage.state);
			intent.setClass(activity, DispatchActivity.class);
			// Request code 0, unlike the village menu's 5.
			activity.startActivityForResult(intent, 0);
		} else
		if(view.getId() == 2131363036)
			activity.showAbandonDialog(activity.pendingVillage);
	}
}
