/*
 * Opens HelpDocumentActivity from MoveCityActivity with request code 0, leaving the move-city
 * screen underneath to receive any result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class MoveCityHelpClickListener
	implements android.view.View.OnClickListener
{

	final MoveCityActivity activity;

	MoveCityHelpClickListener(MoveCityActivity movecityactivity)
	{
		activity = movecityactivity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
