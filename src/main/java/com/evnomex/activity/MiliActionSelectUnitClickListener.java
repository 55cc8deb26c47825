package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.MilitaryAction;

/**
 * Opens the generate dialog for a row whose action is still running and is not in state 166.
 */
public class MiliActionSelectUnitClickListener
	implements android.view.View.OnClickListener
{
	final MiliActionActivity activity;
	
	public MiliActionSelectUnitClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		// the view tag holds the action id plus one
		long l = (((Long)view.getTag()).longValue() - 1L);
		MilitaryAction militaryaction = (MilitaryAction)activity.actionMap.get(l);
		// Elapsed time is nanoTime in milliseconds minus startTime; e.g. start 1000, now 4000,
		// duration 5000 means still running.
		if(militaryaction != null && militaryaction.state != 166 && System.nanoTime() / 1000000L - militaryaction.startTime < militaryaction.duration)
		{
			activity.currentTaskId = l;
			activity.showGenerateDialog();
		}
	}
}
