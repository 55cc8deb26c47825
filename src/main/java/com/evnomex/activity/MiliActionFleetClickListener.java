/*
 * Handles a click on a union action row. The view tag minus one keys unionActionMap, and the row
 * then opens the battle report screen in MainActivity or the reinforce dialog.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.AttackRequest;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.BattleReport;

/**
 * Union action row: state 178, or no request, opens screen 104; a running request opens the
 * reinforce dialog.
 */
public class MiliActionFleetClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	public MiliActionFleetClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		// Tags hold the id plus one, so a tag of 7 looks up id 6.
		long l = (((Long)view.getTag()).longValue() - 1L);
		AttackRequest attackrequest = (AttackRequest)activity.unionActionMap.get(l);
		if(attackrequest != null)
		{
			if(178 == attackrequest.state)
			{
				// The same id is used as the time key into the mail pack. The message sender
				// supplies the creation time and kind number passed to screen 104.
				BattleReport buildinginfo2 = GameContext.getInstance().getMailPacks1().getByTime(l).message.getSender();
				Intent intent1 = new Intent();
				intent1.putExtra("screenid", 104);
				intent1.putExtra("arg1", buildinginfo2.getCreatedAt());
				intent1.putExtra("arg2", buildinginfo2.getKind().getNumber());
				intent1.setClass(activity, MainActivity.class);
				activity.startActivityForResult(intent1, 0);
			} else
			if(System.nanoTime() / 1000000L - attackrequest.startTime < attackrequest.duration)
			{
				// Reached only while the request is still running: current nanoTime in
				// milliseconds minus startTime is below duration. A finished request in any other
				// state does nothing.
				activity.pendingTaskId = l;
				activity.showReinforceDialog();
			}
		} else
		{
			// Assumes the battle reports hold a report with this id.
			BattleReport buildinginfo2 = GameContext.getInstance().getMailPacks1().getByTime(l).message.getSender();
			Intent intent = new Intent();
			intent.putExtra("screenid", 104);
			intent.putExtra("arg1", buildinginfo2.getCreatedAt());
			intent.putExtra("arg2", buildinginfo2.getKind().getNumber());
			intent.setClass(activity, MainActivity.class);
			activity.startActivityForResult(intent, 0);
		}
	}
}
