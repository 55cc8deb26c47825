/*
 * Dismisses the position dialog on click; the null check covers clicks after the dismiss listener
 * has already cleared the field.
 */
package com.evnomex.activity;

import android.view.View;

class FavoriteDismissClickListener implements View.OnClickListener {
	
	final FavoriteActivity favoriteActivity;
	
	FavoriteDismissClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		if( favoriteActivity.positionDialog != null )
		{
			favoriteActivity.positionDialog.dismiss();
		}
	}

}
