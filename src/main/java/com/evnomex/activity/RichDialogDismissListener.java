/*
 * Dismiss listener for the rich-list player dialog. When the dialog closes, it clears the
 * activity's reference to that dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class RichDialogDismissListener implements DialogInterface.OnDismissListener
{
	final SubPlyRichActivity activity;
	RichDialogDismissListener(SubPlyRichActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onDismiss(DialogInterface dialog)
	{

		if( activity.playerInfoDialog != null )
		{
			activity.playerInfoDialog = null;
		}
		
	}

}
