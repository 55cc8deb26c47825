/*
 * Handles a unit row's detail click. The view tag minus one is looked up in actionMap, and the
 * action's presence and state decide whether MainActivity opens on screen 102 or the generate
 * dialog is shown.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.model.MilitaryAction;
import com.evnomex.protocol.BattleReport;

/**
 * State 166, or a row with no action, opens screen 102 for the building; a running action opens the
 * generate dialog.
 */
public class MiliActionUnitDetailClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	public MiliActionUnitDetailClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		// A tag of 1 maps to id 0; the same id also serves as the mail-pack time key below.
		long l = (((Long)view.getTag()).longValue() - 1L);
		MilitaryAction militaryaction = (MilitaryAction)activity.actionMap.get(l);
		if(militaryaction != null)
		{
			if(166 == militaryaction.state)
			{
				// The report sender's creation time and kind number become arg1 and arg2 for
				// MainActivity.
				BattleReport buildinginfo2 = GameContext.getInstance().getMailPacks1().getByTime(l).message.getSender();
				Intent intent1 = new Intent();
				intent1.putExtra("screenid", 102);
				intent1.putExtra("arg1", buildinginfo2.getCreatedAt());
				intent1.putExtra("arg2", buildinginfo2.getKind().getNumber());
				intent1.setClass(activity, MainActivity.class);
				activity.startActivityForResult(intent1, 0);
			} else
			if(System.nanoTime() / 1000000L - militaryaction.startTime < militaryaction.duration)
			{
				// Only while the current time in milliseconds is still within duration of
				// startTime. A finished action in any other state ignores the click.
				activity.currentTaskId = l;
				activity.showGenerateDialog();
			}
		} else
		{
			BattleReport buildinginfo2 = GameContext.getInstance().getMailPacks1().getByTime(l).message.getSender();
			Intent intent = new Intent();
			intent.putExtra("screenid", 102);
			intent.putExtra("arg1", buildinginfo2.getCreatedAt());
			intent.putExtra("arg2", buildinginfo2.getKind().getNumber());
			intent.setClass(activity, MainActivity.class);
			activity.startActivityForResult(intent, 0);
		}
	}
}
