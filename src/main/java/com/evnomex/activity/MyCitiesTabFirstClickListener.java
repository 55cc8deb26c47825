/*
 * First tab: shows the owned-city list unless tabMode is already 1, so clicking the active tab
 * does nothing.
 */
package com.evnomex.activity;

import android.view.View;

class MyCitiesTabFirstClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	MyCitiesTabFirstClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.tabMode != 1)
			activity.showOwnedCities();
	}
}
