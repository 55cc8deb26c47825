/*
 * Switches the land screen to tab 2 through showPlains; clicking while tab 2 is already current
 * does nothing.
 */
package com.evnomex.activity;

import android.view.View;

class MyLandModeTwoListener implements View.OnClickListener {

	final MyLandActivity activity;

	MyLandModeTwoListener(MyLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.currentTab != 2) {
			activity.showPlains();
		}
	}
	
}
