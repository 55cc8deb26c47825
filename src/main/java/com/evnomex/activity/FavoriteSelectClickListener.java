/*
 * Picks a favorite marker: the record at the clicked view's id is posted to the main activity as a
 * message when the shared Services.host is set, and the favorites screen then closes with result
 * code 0 after leaving the GameRequests listeners.
 */
package com.evnomex.activity;

import android.view.View;

import app.core2.Services;
import com.evnomex.model.GuideCounter;
import com.evnomex.net.GameRequests;

public class FavoriteSelectClickListener implements View.OnClickListener {
	
	final FavoriteActivity favoriteActivity;
	
	public FavoriteSelectClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		int i = view.getId();
		
		GuideCounter guide = favoriteActivity.gameManager
		                                     .getRecordStore()
		                                     .getRecord(i);
		
		MainActivity mainActivity = (MainActivity) Services.host;
		
		if( mainActivity != null )
		{
			mainActivity.postMessage(53250, 186, 0, guide, null);
		}	
		
		favoriteActivity.setResult(0, null);
		
		GameRequests.removeListener(favoriteActivity);
		
		favoriteActivity.finish();
	}

}
