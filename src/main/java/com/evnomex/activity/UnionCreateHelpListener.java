/*
 * Opens the help document screen from the union creation screen when clicked, started for a result
 * with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionCreateHelpListener implements View.OnClickListener
{
	final UnionCreateActivity activity;

	UnionCreateHelpListener(UnionCreateActivity parent)
	{
		activity = parent;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
