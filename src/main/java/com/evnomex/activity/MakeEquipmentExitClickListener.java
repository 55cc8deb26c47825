/*
 * Exit button for the equipment-making screen. It sets RESULT_CANCELED for the caller and
 * unregisters the activity from GameRequests before finishing, so later responses are not routed
 * to a closed screen.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class MakeEquipmentExitClickListener implements OnClickListener {
	MakeEquipmentActivity activity;
	
	MakeEquipmentExitClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}

}
