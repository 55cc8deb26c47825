/*
 * Opens the help document screen on top of the battle result screen when clicked, started for a
 * result with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionBattleResultHelpListener implements View.OnClickListener
{
	final UnionBattleResultActivity activity;

	UnionBattleResultHelpListener(UnionBattleResultActivity parent)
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
