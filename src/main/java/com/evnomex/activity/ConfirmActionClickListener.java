/*
 * Confirm button for the hero attribute screen; it checks the four pending attribute counters and
 * either toasts or opens the error dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

public class ConfirmActionClickListener implements View.OnClickListener{
		final HeroActivity activity;
		public ConfirmActionClickListener(HeroActivity activity) {
			this.activity = activity;
			
		}
		
		@Override
		public void onClick(View view) {
			// All four counters below 1 means nothing is pending, so only a short toast appears;
			// any counter at 1 or more, e.g. pendingAttr2Count 3, opens the error dialog instead.
			if (activity.pendingAttr1Count < 1 && activity.pendingAttr3Count < 1 &&
					activity.pendingAttr4Count < 1&& activity.pendingAttr2Count < 1) {
				Toast.makeText(activity, activity.getString(2131231426),
						Toast.LENGTH_SHORT).show();
			}
			else {
				String alarmString = activity.getString(2131231121);
				activity.showErrorDialog(alarmString);
			}
		}
}
