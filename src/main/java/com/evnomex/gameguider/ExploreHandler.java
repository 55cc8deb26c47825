/*
 * Handler that, on message 103, opens the explore guide through GuideRegistry under the tag
 * "ExploreGuider", which replaces any dialog open under that tag; other messages are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class ExploreHandler extends Handler {

	final ExploreGuider guider;
	
	public ExploreHandler(ExploreGuider guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void handleMessage(Message msg) {
		if (103 == msg.what) {
			GuideRegistry guideMgr = GuideRegistry.getInstance();
			guideMgr.openGuide(guider, guider.guideParam, "ExploreGuider");
		}
	}

}
