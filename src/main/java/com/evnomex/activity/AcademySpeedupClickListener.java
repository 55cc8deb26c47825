/*
 * Opens the speedup screen for the academy's building from a click, passing speedup type 4 and the
 * building id, and first saves the scroll view's offset.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class AcademySpeedupClickListener implements View.OnClickListener {
	final AcademyActivity activity;

	public AcademySpeedupClickListener(AcademyActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		// The scroll view's current vertical offset is kept in selectedIndex before the speedup
		// screen opens.
		activity.selectedIndex = activity.scrollView.getScrollY();
		Intent intent = new Intent();
		intent.setClass(activity, SpeedupActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt(activity.speedupIdKey, 4);
		bundle.putLong(activity.speedupBuildingIdKey , activity.buildingId);
		intent.putExtras(bundle);
		// Request code 1 marks the result that comes back to AcademyActivity from SpeedupActivity.
		activity.startActivityForResult(intent, 1);
	}

}
