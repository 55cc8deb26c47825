/*
 * On click, removes the guider from GameRequests listeners, cancels the "techupgrade" task on its
 * serverDataManager, and finishes with result 0.
 */
package com.evnomex.gameguider;

import android.view.View;

import com.evnomex.net.GameRequests;

class TechUpConfirmListener implements View.OnClickListener 
{
	TechUpGuider guider;
	
	@Override
	public void onClick(View v) 
	{
		GameRequests.removeListener(guider);
		guider.serverDataManager.cancelTask("techupgrade");
		guider.setResult(0, null);
		guider.finish();
	}
};
