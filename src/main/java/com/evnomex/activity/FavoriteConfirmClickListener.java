/*
 * Validates the add-favorite dialog and stores a new position marker. The X, Y and name fields are
 * checked in that order, each empty one stopping with its own toast; the coordinates must then lie
 * within the activity's inclusive minX to maxX and minY to maxY bounds. A valid entry becomes a
 * GuideCounter added to the game manager's record store, after which the dialog is dismissed, the
 * list refreshed and the store saved.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.data.RecordStore;
import com.evnomex.model.GuideCounter;
import com.evnomex.model.MarkerFactory;
import com.evnomex.R;

public class FavoriteConfirmClickListener implements View.OnClickListener {
	
	final FavoriteActivity favoriteActivity;
	
	public FavoriteConfirmClickListener(FavoriteActivity activity)
	{
		favoriteActivity = activity;
	}

	@Override
	public void onClick(View v) {		
		
		String temp =favoriteActivity.xInput.getText().toString().trim();
		
		if( temp.length() < 1 )
		{
			Toast.makeText( favoriteActivity, 
							favoriteActivity.getString(R.string.favorite_error_input1), 
							Toast.LENGTH_SHORT).show();
			return;
		}
		
		String temp2 =favoriteActivity.yInput.getText().toString().trim();
		
		if( temp2.length() < 1 )
		{
			Toast.makeText( favoriteActivity, 
							favoriteActivity.getString(R.string.favorite_error_input2), 
							Toast.LENGTH_SHORT).show();
			return;
		}
		
		String temp3 =favoriteActivity.targetInput.getText().toString().trim();
		
		if( temp3.length() < 1 )
		{
			Toast.makeText( favoriteActivity, 
							favoriteActivity.getString(R.string.favorite_error_input0), 
							Toast.LENGTH_SHORT).show();
			return;
		}
		
		// Only emptiness is checked above; the X and Y fields take digits only, so parseInt reads a
		// number here.
		int xPosition = Integer.parseInt(temp);
		
		int yPosition = Integer.parseInt(temp2);
		
		// Bounds are inclusive: with minX 0 and maxX 500, an X of 500 passes and 501 shows the
		// out-of-range toast, leaving the dialog open.
		if(  xPosition < favoriteActivity.minX ||
			 xPosition > favoriteActivity.maxX || 
			 yPosition < favoriteActivity.minY ||
			 yPosition > favoriteActivity.maxY )
		{
			Toast.makeText( favoriteActivity, 
							favoriteActivity.getString(R.string.favorite_error_input3), 
							Toast.LENGTH_SHORT).show();
		}else
		{		
			RecordStore rs = favoriteActivity.gameManager.getRecordStore();
			
			GuideCounter guide = new GuideCounter();
			
			guide.setX(xPosition);
			
			guide.setY(yPosition);
			
			guide.setName(temp3);
			
			rs.addRecord(guide);
			
			favoriteActivity.positionDialog.dismiss();
			
			// refreshList runs after addRecord, so the redrawn list includes the new marker.
			favoriteActivity.refreshList();
			
			// After the position record is added, the record store is saved to the current player's
			// record file.
			favoriteActivity.gameManager
			                .getRecordStore()
			                .save(MarkerFactory.recordKey(favoriteActivity.gameManager.getUnitInfo().id));
		}
	}

}
