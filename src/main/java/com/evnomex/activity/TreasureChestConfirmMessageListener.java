/*
 * Builds a recommendation message from localized string pieces, the chest's name with a quantity
 * of one, its iconName field and the doubt mark string, then shows it to the player as an alert.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;

public class TreasureChestConfirmMessageListener implements View.OnClickListener {

	final TreasureChestActivity activity;
	
	public TreasureChestConfirmMessageListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(View arg0) {
		String str = activity.getString(R.string.recommend_buy_chestkey) + activity.chestItem.name + "(x1)";
		str += activity.getString(R.string.recommend_buy_chestkey1) + activity.chestItem.iconName + activity.getString(R.string.doubt_mark);
		str += activity.getString(R.string.recommend_buy_chestkey2);
				
		activity.showAlert(str);
	}

}
