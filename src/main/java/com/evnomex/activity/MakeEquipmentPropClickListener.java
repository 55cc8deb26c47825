/*
 * Opens GenericPropActivity for a config id. The id is taken from the view's tag, which must hold
 * an Integer. It is passed as configid along with IntentExtraKeys.configType under
 * IntentExtraKeys.extraKey, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.IntentExtraKeys;

public class MakeEquipmentPropClickListener implements OnClickListener {
	MakeEquipmentActivity activity;

	public MakeEquipmentPropClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		int configid = (Integer)v.getTag();
		Intent intent = new Intent();
		intent.setClass(activity, GenericPropActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("configid", configid);
		bundle.putString(IntentExtraKeys.extraKey, IntentExtraKeys.configType);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 0);
	}

}
