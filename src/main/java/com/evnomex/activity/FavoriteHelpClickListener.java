/*
 * Opens the help document screen from the favorites screen with request code 0; nothing in this
 * listener reads a result from it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class FavoriteHelpClickListener implements View.OnClickListener {

	final FavoriteActivity favoriteActivity;
	
	FavoriteHelpClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		Intent intent = new Intent();
		
		intent.setClass(favoriteActivity, HelpDocumentActivity.class);
		
		favoriteActivity.startActivityForResult(intent, 0);
		
	}

}
