/*
 * Click handler that removes the guider as a GameRequests listener, cancels the scheduled
 * "barracksupgrading" task, and finishes the guider with result code 0.
 */
package com.evnomex.gameguider;

import android.view.View;

import com.evnomex.net.GameRequests;

class BarracksUpgradeListener implements View.OnClickListener
{
	final BarracksGuider guider;
	
	BarracksUpgradeListener(BarracksGuider val)
	{
		guider=val;;
	}
	
	@Override
	public void onClick(View v)
	{
		GameRequests.removeListener(guider);
		guider.taskScheduler.cancelTask("barracksupgrading");
		guider.setResult(0, null);
		guider.finish();		
	}
};
