/*
 * Closes the favorites screen on click: sets result code 0 with no data, removes the activity as a
 * GameRequests listener, then finishes it.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class FavoriteCloseClickListener implements View.OnClickListener {

	final FavoriteActivity favoriteActivity;
	
	FavoriteCloseClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		favoriteActivity.setResult(0, null);
		
		GameRequests.removeListener(favoriteActivity);
		
		favoriteActivity.finish();
	}

}
