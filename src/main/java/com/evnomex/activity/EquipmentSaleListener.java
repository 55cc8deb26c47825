/*
 * Opens SaleMyGoodsActivity for the selected goods, passing trade type 3, the goods id and its
 * name as extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class EquipmentSaleListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	public EquipmentSaleListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();   	
    	intent.setClass(activity, SaleMyGoodsActivity.class); 
        
        Bundle bundle = new Bundle();
        bundle.putInt("tradetype", 3);
        bundle.putLong("goodsid", activity.selectedGoods.id);
        bundle.putString("name", activity.selectedGoods.name);
        intent.putExtras(bundle);
        // Request code 10 sets this launch apart from the code 0 launches that EquipmentsActivity
        // uses for help and charging.
        activity.startActivityForResult(intent, 10);
	}
}
