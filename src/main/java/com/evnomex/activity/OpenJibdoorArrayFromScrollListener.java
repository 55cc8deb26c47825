/*
 * Opens JibdoorArrayActivity for result with request code 1, passing the clicked view's id under
 * the activity's typeKey.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class OpenJibdoorArrayFromScrollListener implements View.OnClickListener{
	   final JibdoorActivity activity;
	   public OpenJibdoorArrayFromScrollListener(JibdoorActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// The scroll offset is saved first so ScrollToSavedPositionTask can scroll back to it when
		// the screen is shown again.
		activity.pendingIndex = activity.scrollView.getScrollY();
		Intent intent = new Intent();
		intent.setClass(activity, JibdoorArrayActivity.class);
		Bundle bundle = new Bundle();
		int id = view.getId();
		bundle.putInt(activity.typeKey, id);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent,1);
	}
}
