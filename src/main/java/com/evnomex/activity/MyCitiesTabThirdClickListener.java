/*
 * Third tab: shows the fort list unless tabMode is already 3, so clicking the active tab does
 * nothing.
 */
package com.evnomex.activity;

import android.view.View;

class MyCitiesTabThirdClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	MyCitiesTabThirdClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.tabMode != 3)
			activity.showFortList();
	}
}
