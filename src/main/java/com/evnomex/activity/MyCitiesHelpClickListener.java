/*
 * Opens HelpDocumentActivity from MyCitiesActivity with request code 0, leaving the city screen
 * underneath to receive any result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class MyCitiesHelpClickListener
	implements android.view.View.OnClickListener
{
	final MyCitiesActivity activity;

	MyCitiesHelpClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
