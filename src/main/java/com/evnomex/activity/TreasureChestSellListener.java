/*
 * Opens the sale screen for the current chest. It passes trade type 4, the chest id and the chest
 * name as extras, and starts the screen with request code 10 so its result can be told apart from
 * other launched screens.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class TreasureChestSellListener implements View.OnClickListener {
	final TreasureChestActivity activity;
	
	public TreasureChestSellListener( TreasureChestActivity act )
	{
		this.activity = act;
	}
	
	@Override
	public void onClick(View arg0) {
		
		Intent intent = new Intent();
		intent.setClass( this.activity, SaleMyGoodsActivity.class );
		
		Bundle extras = new Bundle();
		extras.putInt("tradetype", 4);
		extras.putLong("goodsid", activity.chestItem.id);
		extras.putString("name", activity.chestItem.name);
		intent.putExtras(extras);
	
		activity.startActivityForResult(intent, 10);
	}
}
