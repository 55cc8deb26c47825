/*
 * Starts AcademyUpgradeActivity for a result on click, passing the academy's buildingId under the
 * activity's buildingIdKey, after first saving the scroll view's vertical offset in selectedIndex.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Opens the academy's level-up page for this academy building. */
class AcademyUpgradeListener implements View.OnClickListener {
	final AcademyActivity activity;

	AcademyUpgradeListener(AcademyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectedIndex = activity.scrollView.getScrollY();
		Intent intent = new Intent();
		intent.setClass(activity, AcademyUpgradeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putLong(activity.buildingIdKey, activity.buildingId);
		intent.putExtras(bundle);
		// The upgrade screen's result comes back to AcademyActivity's onActivityResult with
		// request code 1.
		activity.startActivityForResult(intent, 1);
	}
}
