/*
 * Applies a goods choice returned from another screen: stores the chosen id, shows its name on the
 * info button coloured by the configured quality, then empties and reloads the merchandise list.
 */
package com.evnomex.activity;

import android.content.Intent;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.gameview.ResultListener;
import com.evnomex.newfunction.ResourceUtil;

public class BuySubGoodsResultListener implements ResultListener {
	
	final BuySubActivity activity;
	
	
	public BuySubGoodsResultListener(BuySubActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, Intent data) {
		// A null intent leaves the current selection and list unchanged; a missing goodsId extra
		// becomes 0.
		if (data != null) {
			activity.selectedId = data.getIntExtra("goodsId", 0);
			String name = data.getStringExtra("goodsName");
			activity.infoButton.setText(name);
			
			ItemInfo ii = ConfigTables.getInstance().getItemsAttribute(false).getItem(activity.selectedId);
			if (ii != null) {
				activity.infoButton.setTextColor(ResourceUtil.levelColor(ii.quality));
			}
			
			
			// The list is emptied and the adapter notified before refreshMerchandise, so no old
			// rows stay on screen under the new name.
			activity.clearGoods();
			activity.adapter.notifyDataSetChanged();
			 activity.refreshMerchandise();
		}		
	}
}
