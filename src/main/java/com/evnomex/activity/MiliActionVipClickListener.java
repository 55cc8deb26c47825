/*
 * Opens VIPSetActivity with startActivity, so unlike the other screens launched here, no result
 * comes back to MiliActionActivity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class MiliActionVipClickListener implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;

	MiliActionVipClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(activity, VIPSetActivity.class);
		activity.startActivity(intent);
	}
}
