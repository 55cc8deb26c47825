/*
 * Opens MainActivity on screen 104 for the mail-pack entry keyed by the view tag minus one,
 * without checking any union action state.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.protocol.BattleReport;

public class MiliActionFleetDetailClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	public MiliActionFleetDetailClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		long l = (((Long)view.getTag()).longValue() - 1L);
		// The sender's creation time and kind number become arg1 and arg2, and the result returns
		// to MiliActionActivity with request code 0.
		BattleReport buildinginfo2 = GameContext.getInstance().getMailPacks1().getByTime(l).message.getSender();
		Intent intent = new Intent();
		intent.putExtra("screenid", 104);
		intent.putExtra("arg1", buildinginfo2.getCreatedAt());
		intent.putExtra("arg2", buildinginfo2.getKind().getNumber());
		intent.setClass(activity, MainActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
