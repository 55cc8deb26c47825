/*
 * Dialog confirm handler that sends a fit-up request with status FU_DOWN for the item selected in
 * the equipment activity, then shows a waiting message.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;
import com.evnomex.protocol.TradeStatus;
import com.evnomex.net.GameRequests;

class EquipConfirmDialogListener implements DialogInterface.OnClickListener{

	final HerosubEquipActivity activity;
	EquipConfirmDialogListener(HerosubEquipActivity activity){
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
	     // Only the key is set on the ItemInfo, so the request names the item by selectedItem.id
	     // alone.
	     ItemInfoBuilder ii = ItemInfo.newBuilder();
	     ii.setKey(activity.selectedItem.id);
	     GameRequests.sendFitUp(ii.build(),TradeStatus.FU_DOWN);
	     activity.showWaiting(activity.getString(2131230977));
		}
}
