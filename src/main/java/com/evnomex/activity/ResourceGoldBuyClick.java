/*
 * Click handler on the union resource screen that opens GoldBuyActivity for a result, with the
 * extra buytype set to 4. It does this only when the union info's attribute is 2 or 3; for any
 * other value the click does nothing.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.UnitInfo;

public class ResourceGoldBuyClick implements View.OnClickListener {
	final UnionResourceActivity activity;

	public ResourceGoldBuyClick(UnionResourceActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View view) 
	{
		UnitInfo unionInfo = activity.game.getUnitInfo();		
		if (unionInfo.attribute == 3 || unionInfo.attribute == 2) {
			//只有等级为 3 或 2 时，打开金币购买界面
                        Intent intent = new Intent();
                        intent.setClass(activity, GoldBuyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("buytype", 4);
                        intent.putExtras(bundle);	
                        activity.startActivityForResult(intent, 0);	
		}
	}

}
