/*
 * Removes the favorite marker whose record index is the clicked view's id, refreshes the favorites
 * list and saves the record store under the current player's record key. Removal comes first, so
 * both the refreshed list and the saved file leave the marker out.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.MarkerFactory;

public class FavoriteRemoveClickListener implements View.OnClickListener {
	
	final FavoriteActivity favoriteActivity;
	
	public FavoriteRemoveClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		int i = view.getId();
		
		favoriteActivity.gameManager
		              .getRecordStore()
		              .removeRecord(i);
		
		favoriteActivity.refreshList();
		
		// After the removal, the record store is saved to the current player's record file.
		favoriteActivity.gameManager
                        .getRecordStore()
                        .save(MarkerFactory.recordKey(favoriteActivity.gameManager.getUnitInfo().id));
		
	}

}
