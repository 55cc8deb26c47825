/*
 * Closes the battle result screen on click, first setting result code 0 with no data for the
 * caller.
 */
package com.evnomex.activity;

import android.view.View;

class UnionBattleResultCloseListener implements View.OnClickListener
{
	final UnionBattleResultActivity activity;

	UnionBattleResultCloseListener(UnionBattleResultActivity parent)
	{
		activity = parent;
	}

	@Override
	public void onClick(View v)
	{
		activity.setResult(0, null);
		activity.finish();
	}
}
