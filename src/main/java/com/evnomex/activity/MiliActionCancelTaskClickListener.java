/*
 * Confirm handler for the generate dialog. It looks up the action chosen as currentTaskId and,
 * only for state 162, either shows a shortage message or sends a CANCEL_TASK command keyed by that
 * task id.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.MilitaryAction;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;

/**
 * Cancels the current task, but only when its march state is 162 and resources cover the cost.
 */
class MiliActionCancelTaskClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	MiliActionCancelTaskClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		// currentTaskId must already name an entry in actionMap; the row listeners set it just
		// before calling showGenerateDialog.
		MilitaryAction militaryaction = (MilitaryAction)activity.actionMap.get(activity.currentTaskId);
		// Any other state makes this click do nothing.
		if(militaryaction.state == 162)
			if(activity.generatedRes < activity.generateCost)
			{
				// The generate dialog is closed in both branches, so the message dialog or the
				// toast takes its place.
				activity.generateDialog.dismiss();
				activity.showMessageDialog(activity.getString(2131231122));
			} else
			{
				activity.generateDialog.dismiss();
				CommandHeaderBuilder header = CommandHeader.newBuilder();
				header.setCmd(MessageType.CANCEL_TASK);
				header.setId(activity.currentTaskId);
				// The task id serves both as the header id and as the request key.
				GameRequests.sendKeyedRequest(header.build(), activity.currentTaskId);
				activity.showToast(activity.getString(2131230976));
			}
	}
}
