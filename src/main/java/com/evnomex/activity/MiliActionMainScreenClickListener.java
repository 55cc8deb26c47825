/*
 * Works like the fleet detail listener but opens screen 102. The view tag minus one picks the
 * mail-pack entry, and its sender's creation time and kind number are passed to MainActivity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.protocol.BattleReport;

public class MiliActionMainScreenClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	public MiliActionMainScreenClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		Object obj = view.getTag();
		BattleReport buildinginfo2 = GameContext.getInstance().getMailPacks1().getByTime((((Long)obj).longValue() - 1L)).message.getSender();
		// obj is reused: it first holds the Long tag and from here holds the Intent.
		obj = new Intent();
		((Intent) (obj)).putExtra("screenid", 102);
		((Intent) (obj)).putExtra("arg1", buildinginfo2.getCreatedAt());
		((Intent) (obj)).putExtra("arg2", buildinginfo2.getKind().getNumber());
		((Intent) (obj)).setClass(activity, MainActivity.class);
		activity.startActivityForResult(((Intent) (obj)), 0);
	}
}
