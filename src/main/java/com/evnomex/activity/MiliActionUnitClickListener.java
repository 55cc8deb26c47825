/*
 * Row click handler that uses the view tag minus one as the key into actionMap. A row with no
 * action does nothing.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.MilitaryAction;
import com.evnomex.net.GameRequests;

/**
 * Row click: state 162 opens the generate dialog, state 179 sends task action 42; others are
 * ignored.
 */
public class MiliActionUnitClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;

	public MiliActionUnitClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		long l = (((Long)view.getTag()).longValue() - 1L);
		MilitaryAction militaryaction = (MilitaryAction)activity.actionMap.get(l);
		if(militaryaction != null)
			if(162 == militaryaction.state)
			{
				// currentTaskId must be set before showGenerateDialog, because the generate
				// dialog's confirm handler reads it.
				activity.currentTaskId = l;
				activity.showGenerateDialog();
			} else
			if(179 == militaryaction.state)
			{
				// The request uses the action's own id field rather than the looked-up key l.
				GameRequests.sendRequestById(militaryaction.id, 42);
				activity.showToast(activity.getString(2131230965));
			}
	}
}
