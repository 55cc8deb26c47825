/*
 * Opens the equipment detail screen for a view. The view's tag must be a Bundle. Its configid and
 * strengthlevel default to 0 when absent, and together with maker they are copied as extras to
 * EquipDetailActivity, started with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class MakeEquipmentDetailClickListener implements OnClickListener {
	MakeEquipmentActivity activity;

	public MakeEquipmentDetailClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = (Bundle)v.getTag();
		Intent intent = new Intent();
		intent.putExtra("configid", bundle.getInt("configid", 0));
		intent.putExtra("strengthlevel", bundle.getInt("strengthlevel", 0));
		intent.putExtra("maker", bundle.getString("maker"));
		
		intent.setClass(activity, EquipDetailActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
