/*
 * Starts an upgrade of the official building unless it is already at its maximum level, in which
 * case a toast says so.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evnomex.R;

/**
 * 官府立即升级按钮监听器
 */
public class OfficialUpgradeListener implements View.OnClickListener {
	final OfficialActivity activity;

	public OfficialUpgradeListener(OfficialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// A level equal to maxLevel already counts as maxed; below it, the upgrade screen opens
		// with the building id under buildingIdKey and request code 1.
		if (activity.buildingLevel >= activity.maxLevel) {
			Toast.makeText(activity,
					activity.getString(R.string.maxlevelReached),
					Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity, OfficialUpgradeActivity.class);

			Bundle bundle = new Bundle();
			bundle.putLong(activity.buildingIdKey, activity.buildingId);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent,
					1);
		}
	}

}
