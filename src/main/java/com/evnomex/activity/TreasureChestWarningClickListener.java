/*
 * Builds a shortage warning from the chest's name and price and shows it in a retry alert. It uses
 * the copper amount when score is set and otherwise the gold amount.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;

public class TreasureChestWarningClickListener implements View.OnClickListener {

	final TreasureChestActivity activity;
	
	public TreasureChestWarningClickListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(View arg0) {

		String str = null;		
		// For example, score 300 gives the message with 300 and the copper suffix, while score 0
		// with winCount 50 gives 50 and the gold suffix.
		if ( activity.chestItem.score != 0 )
		{
			str = activity.getString(R.string.warning_not_enough_copper) + activity.chestItem.name;
			str += activity.getString(R.string.warning_not_enough_copper1) + activity.chestItem.score;
			str += activity.getString(R.string.warning_not_enough_copper2) + activity.getString(R.string.warning_not_enough_copper3);
			 
		}
		else if (activity.chestItem.winCount != 0 )
		{
			str = activity.getString(R.string.warning_not_enough_copper) + activity.chestItem.name;
			str += activity.getString(R.string.warning_not_enough_copper1) + activity.chestItem.winCount;
			str += activity.getString(R.string.warning_not_enough_gold2) + activity.getString(R.string.warning_not_enough_copper3);			
		}
		
		activity.showRetryAlert(str);
	}

}
