/*
 * Consumes every touch by returning true, so the view's own touch handling never runs.
 */
package com.evnomex.gameguider;

import android.view.MotionEvent;
import android.view.View;

class SpeedupTouchBlocker implements View.OnTouchListener
{
	final SpeedupGuider guider;
	
	SpeedupTouchBlocker(SpeedupGuider val)
	{
		guider=val;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		return true;
	}
}
