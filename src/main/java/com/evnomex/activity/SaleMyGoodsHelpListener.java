/*
 * Click handler that opens HelpDocumentActivity from the sell screen for a result with request
 * code 0, leaving the sale fields untouched.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SaleMyGoodsHelpListener implements OnClickListener
{
	final SaleMyGoodsActivity activity;
	
	SaleMyGoodsHelpListener(SaleMyGoodsActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(intent, 0);
	}

}
