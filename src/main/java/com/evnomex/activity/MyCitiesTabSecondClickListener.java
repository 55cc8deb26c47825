/*
 * Second tab: shows the village list unless tabMode is already 2, so clicking the active tab does
 * nothing.
 */
package com.evnomex.activity;

import android.view.View;

class MyCitiesTabSecondClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	MyCitiesTabSecondClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.tabMode != 2)
			activity.showVillageList();
	}
}
