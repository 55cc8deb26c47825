/*
 * View click handler that dismisses the dialog passed to its constructor whenever the view it is
 * attached to is tapped.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.view.View;

class TreasureChestDismissDialogListener implements
		android.view.View.OnClickListener {
	final TreasureChestActivity activity;
	final Dialog dialog;

	TreasureChestDismissDialogListener( TreasureChestActivity activity, Dialog dialog )
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
