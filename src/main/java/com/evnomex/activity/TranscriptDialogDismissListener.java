/*
 * Click handler that dismisses the activity's dialog and then clears the field. Clearing the field
 * first would make the dismiss call throw.
 */
package com.evnomex.activity;

import android.view.View;

class TranscriptDialogDismissListener implements View.OnClickListener
{
	final TranscriptActivity activity;
	TranscriptDialogDismissListener(TranscriptActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.dialog.dismiss();
		activity.dialog = null;
	}
}
