/*
 * Opens SpeedupActivity for result with request code 1 and two ints: the fixed value 3 under idKey
 * and the clicked view's id under typeIndexKey.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class OpenSpeedupListener implements View.OnClickListener{
	final JibdoorActivity activity;
	public OpenSpeedupListener(JibdoorActivity activity) {
		this.activity = activity;
	}

		@Override
		public void onClick(View view) {
			// The scroll offset is saved first so ScrollToSavedPositionTask can restore it once
			// the speedup screen returns.
			activity.pendingIndex = activity.scrollView.getScrollY();
			Intent intent = new Intent();
			intent.setClass(activity, SpeedupActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt(activity.idKey, 3);
			int id = view.getId();
			bundle.putInt(activity.typeIndexKey, id);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent,1);
		}
		
}
