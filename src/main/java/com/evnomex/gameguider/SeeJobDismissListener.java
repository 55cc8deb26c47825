/*
 * When the dialog closes, fetches the "SeeJobGuider" guide from GuideRegistry and advances it to
 * one past its step count, so 3 steps gives step 4.
 */
package com.evnomex.gameguider;

import android.content.DialogInterface;

public class SeeJobDismissListener implements DialogInterface.OnDismissListener
{
	final SeeJobGuider guider;
	
	public SeeJobDismissListener(SeeJobGuider val)
	{
		guider=val;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) 
	{
		GuideDialog guide =
				GuideRegistry.getInstance().getGuide("SeeJobGuider");
		int step = guide.getStepCount() + 1;
		guide.advanceStep(step);
	}
}
