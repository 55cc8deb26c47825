/*
 * Handler that calls refreshView on the academy upgrade activity for each message whose what is 4;
 * every other message is ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class AcademyUpgradeHandler extends Handler {
	final AcademyUpgradeActivity	activity;

	public AcademyUpgradeHandler( AcademyUpgradeActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message msg ) {
		// 4: timer tick
		if( msg.what == 4 ) {
			activity.refreshView();
		}
	}
}
