/*
 * Click handler that opens GoldBuyActivity from the resource-info screen for a result with request
 * code 0. It sends no request and keeps no state.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

public class ResInfoGoldBuyListener implements OnClickListener
{
	final ResInfoActivity activity;
	
	public ResInfoGoldBuyListener(ResInfoActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View arg0) {

		Intent intent = new Intent();
        intent.setClass(activity, GoldBuyActivity.class);
        activity.startActivityForResult(intent, 0);
		
	}

}
