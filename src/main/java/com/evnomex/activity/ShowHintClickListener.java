/*
 * Shows the equipment activity's hint dialog with a fixed string resource as its text; no other
 * state changes.
 */
package com.evnomex.activity;

import android.view.View;

public class ShowHintClickListener implements View.OnClickListener{
	final HerosubEquipActivity activity;
	
	public ShowHintClickListener(HerosubEquipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		 activity.showHintDialog(activity.getString(2131231103));
	}
	
}
