/*
 * Switches the land screen to tab 3 through showMountainForts; clicking while tab 3 is already
 * current does nothing.
 */
package com.evnomex.activity;

import android.view.View;

class MyLandModeThreeListener implements View.OnClickListener {

	final MyLandActivity activity;

	MyLandModeThreeListener(MyLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.currentTab != 3) {
			activity.showMountainForts();
		}
	}

}
