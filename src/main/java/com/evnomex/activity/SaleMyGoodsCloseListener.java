/*
 * Click handler that closes the sell screen with RESULT_CANCELED and no data. It removes the
 * activity from GameRequests' listeners before calling finish.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class SaleMyGoodsCloseListener implements OnClickListener
{
	final SaleMyGoodsActivity activity;
	
	SaleMyGoodsCloseListener(SaleMyGoodsActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.setResult(Activity.RESULT_CANCELED,null);
		GameRequests.removeListener(activity);
		activity.finish();
		
	}

}
