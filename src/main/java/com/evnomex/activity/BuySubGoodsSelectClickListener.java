package com.evnomex.activity;

import android.view.View;

/**
 * Opens a new goods selection dialog for the current category.
 */
public class BuySubGoodsSelectClickListener implements View.OnClickListener {
	
	final BuySubActivity activity;
	
	public BuySubGoodsSelectClickListener(BuySubActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.showGoodsSelect();
		
	}
	
	
}
