/*
 * Confirm handler that calls GameRequests.sendGetCommodityByCfgNo with config number 51 and shows
 * a waiting message on the equipment activity.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import com.evnomex.net.GameRequests;

class ResetDialogListener implements DialogInterface.OnClickListener{
	final HerosubEquipActivity activity;
	ResetDialogListener(HerosubEquipActivity activity){
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
		  GameRequests.sendGetCommodityByCfgNo(51);
		  activity.showWaiting(activity.getString(2131230976));
		}
}
