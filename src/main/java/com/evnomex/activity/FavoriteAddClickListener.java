package com.evnomex.activity;

import android.view.View;

/**
 * Opens the position dialog for adding a favorite.
 */
public class FavoriteAddClickListener implements View.OnClickListener {
	
	final FavoriteActivity favoriteActivity;
	
	public FavoriteAddClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{	
		favoriteActivity.showPositionDialog();
	}

}
