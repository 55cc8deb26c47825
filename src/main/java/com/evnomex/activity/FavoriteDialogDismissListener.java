/*
 * Clears the activity's positionDialog reference whenever that dialog is dismissed, so null marks
 * that no position dialog is open.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class FavoriteDialogDismissListener implements DialogInterface.OnDismissListener {

	final FavoriteActivity favoriteActivity;
	
	FavoriteDialogDismissListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		favoriteActivity.positionDialog = null;
	}
}
