/*
 * Closes EquipDetailActivity on click and returns RESULT_CANCELED with no data intent to the
 * activity that started it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

class EquipDetailCloseListener implements View.OnClickListener {
	final EquipDetailActivity activity;
	
	EquipDetailCloseListener(EquipDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	    activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
	}
}
