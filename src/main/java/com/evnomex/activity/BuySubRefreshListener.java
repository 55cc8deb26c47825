package com.evnomex.activity;

import android.view.View;

/**
 * Refresh button; it only rebuilds the category popup.
 */
public class BuySubRefreshListener implements View.OnClickListener {
	
	final BuySubActivity activity;
	
	public BuySubRefreshListener(BuySubActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.initPopup();
		
	}
	
	
}
