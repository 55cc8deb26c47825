/*
 * Confirm handler for strengthening the selected item: it recounts the storage items of type 8 and
 * sends the strengthen request only when that count reaches the activity's required amount.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;
import com.evnomex.net.GameRequests;

class EquipLevelDialogListener implements DialogInterface.OnClickListener{
	final HerosubEquipActivity activity;
	EquipLevelDialogListener(HerosubEquipActivity activity){
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
	     // The count is taken fresh on every click and written back to devotePoints, so the check
	     // never uses an earlier figure.
	     activity.devotePoints = GameContext.getInstance().getStorage().countItemsByType(8);
	     // Equal counts pass: with requiredDevote 5 and 5 items the request goes out; with 4 an
	     // alert is shown and nothing is sent.
	     if(activity.devotePoints < activity.requiredDevote){
	    	 activity.showAlert(activity.getString(2131231099));
	     }else{
	    	 ItemInfoBuilder buildItemInfo = ItemInfo.newBuilder();
	    	 buildItemInfo.setKey(activity.selectedItem.id);
	    	 GameRequests.sendStrengthen(buildItemInfo.build());
	    	 activity.showWaiting(activity.getString(2131230977));
	     }
		}
}
