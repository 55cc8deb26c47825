/*
 * Switch button on a unit row. The tag minus one selects the action, and its state decides between
 * opening the generate dialog and sending request 43.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.MilitaryAction;
import com.evnomex.net.GameRequests;

/**
 * State 162 opens the generate dialog; state 187 sends task action 43; others are ignored.
 */
public class MiliActionUnitSwitchClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	public MiliActionUnitSwitchClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		long l = (((Long)view.getTag()).longValue() - 1L);
		MilitaryAction militaryaction = (MilitaryAction)activity.actionMap.get(l);
		if(militaryaction != null)
			switch(militaryaction.state)
			{
			case 162: // '\242'
				activity.currentTaskId = l;
				activity.showGenerateDialog();
				break;

			case 187: // '\273'
				// currentTaskId is updated here as well, so the request and any later dialog use
				// the same id.
				activity.currentTaskId = l;
				GameRequests.sendRequestById(activity.currentTaskId, 43);
				activity.showToast(activity.getString(2131230976));
				break;
			}
	}
}
