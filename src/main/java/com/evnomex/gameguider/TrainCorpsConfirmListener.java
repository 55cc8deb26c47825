/*
 * Click handler that removes the guider from GameRequests listeners and finishes it with result
 * code 0.
 */
package com.evnomex.gameguider;

import android.view.View;

import com.evnomex.net.GameRequests;

class TrainCorpsConfirmListener implements View.OnClickListener 
{
	TrainCorpsGuider guider;
	
	@Override
	public void onClick(View v) 
	{
		GameRequests.removeListener(guider);
		guider.setResult(0, null);
		guider.finish();
	}
}
