/*
 * Handles the buttons on an owned-city row. The parent row's id picks the Town from ownedCities,
 * and the button id chooses between sending a request, opening the transport screen, or opening
 * the dispatch screen.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;

public class MyCitiesItemActionClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	protected MyCitiesItemActionClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		// the parent row's id is the index of the city in the list
		View parent = (View)view.getParent();
		activity.selectedIndex = parent.getId();
		Town town = (Town)activity.ownedCities.get(activity.selectedIndex);
		if(view.getId() == 2131361875)
		{
			// The town's seed is written into the current town's serial counter before the
			// request, and 2737 is queued with GameConfig.addPending.
			GameContext.getInstance().getTown().serialCounter.set(town.seed);
			GameConfig.addPending(2737);
			GameRequests.sendRequestByIdWithItem(0L, 31, 3);
			activity.showToast(activity.getString(2131230976));
		} else
		if(view.getId() == 2131361876)
		{
			// Free capacity per resource is production minus stockpile. For example, food
			// production 500 and stockpile 320 give 180.
			ResourceBundle resourcebundle = new ResourceBundle();
			resourcebundle.food = town.production.food - town.stockpile.food;
			resourcebundle.wood = town.production.wood - town.stockpile.wood;
			resourcebundle.stone = town.production.stone - town.stockpile.stone;
			resourcebundle.iron = town.production.iron - town.stockpile.iron;
			Intent intent1 = new Intent();
			intent1.putExtra("targetid", town.seed);
			intent1.putExtra("targetpos", town.ids);
			intent1.putExtra("targetname", town.title);
			intent1.putExtra("targettype", town.status);
			intent1.putExtra("freecapacity", resourcebundle);
			intent1.setClass(activity, TransportResActivity.class);
			// Request code 3 separates a transport result from a dispatch result, which uses 5.
			activity.startActivityForResult(intent1, 3);
		} else
		if(view.getId() == 2131361877)
		{
			Intent intent = new Intent();
			intent.putExtra("targetid", town.seed);
			intent.putExtra("targetpos", town.ids);
			intent.putExtra("targetname", town.title);
			intent.putExtra("targettype", town.status);
			intent.setClass(activity, DispatchActivity.class);
			activity.startActivityForResult(intent, 5);
		}
	}
}
