/*
 * Sends a commodity request for the config id held as an Integer in the view's tag, then shows a
 * loading message while the reply is pending.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.net.GameRequests;

public class MakeEquipmentTagClickListener implements OnClickListener {
    MakeEquipmentActivity activity;

    public MakeEquipmentTagClickListener(MakeEquipmentActivity act) {
	super();
	this.activity = act;
    }

    @Override
    public void onClick(View v) {
	int configid = (Integer) v.getTag();
	GameRequests.sendGetCommodityByCfgNo(configid);
	activity.showLoading(activity.getString(R.string.netrequesting));
    }

}
