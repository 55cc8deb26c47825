package com.evnomex.activity;

import android.view.View;

/**
 * Despite its name, this opens the position dialog for adding a favorite.
 */
public class FavoriteRefreshClickListener implements View.OnClickListener {
	
	final FavoriteActivity favoriteActivity;
	
	public FavoriteRefreshClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{	
		favoriteActivity.showPositionDialog();
	}

}
