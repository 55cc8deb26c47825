/*
 * On a what 1 message, sets the market's refreshState to 11 and reloads the lists of the buy and
 * sale sub-activities. Each is looked up by the id MarketTabClickListener started it under and is
 * skipped if that tab was never opened. The mygoods tab is not refreshed here.
 */
package com.evnomex.activity;

import android.app.LocalActivityManager;
import android.os.Handler;
import android.os.Message;

public class MarketRefreshHandler extends Handler {
    MarketActivity activity;

    public MarketRefreshHandler(MarketActivity activity) {
	this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
	super.handleMessage(msg);
	if (1 == msg.what) {
	    activity.refreshState = 11;
	    LocalActivityManager manager = activity.getLocalActivityManager();
	    BuySubActivity activity1 = (BuySubActivity) manager.getActivity("buy");
	    if (activity1 != null) {
		activity1.refreshList();
	    }
	    
	    SaleSubActivity activity2 = (SaleSubActivity) manager.getActivity("sale");
	    if (activity2 != null) {
		activity2.refreshList();
	    }
	}
    }

}
