/*
 * Touch listener that consumes every touch by returning true, so the view's own touch handling
 * never runs.
 */
package com.evnomex.gameguider;

import android.view.MotionEvent;
import android.view.View;

class JobSystemTouchBlocker implements View.OnTouchListener 
{
	 final JobSystemGuider guider;
	
	JobSystemTouchBlocker(JobSystemGuider val)
	{
		guider=val;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		return true;
	}
}
