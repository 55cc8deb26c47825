/*
 * Switches the land screen to tab 1 through showLands; clicking while tab 1 is already current
 * does nothing.
 */
package com.evnomex.activity;

import android.view.View;

class MyLandModeOneListener implements View.OnClickListener {

	final MyLandActivity activity;

	MyLandModeOneListener(MyLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.currentTab != 1) {
			activity.showLands();
		}
	}
	
}
