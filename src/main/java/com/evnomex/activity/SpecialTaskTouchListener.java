/*
 * Ends the repeating "specialtask" that HeroLongClickListener registers, once the finger lifts or
 * the gesture is cancelled.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class SpecialTaskTouchListener implements View.OnTouchListener{
	final HeroActivity activity;
	public SpecialTaskTouchListener(HeroActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
        int i = motionevent.getAction();
        if (i == MotionEvent.ACTION_UP || i == MotionEvent.ACTION_CANCEL){
        	// Cancels on ACTION_UP or ACTION_CANCEL; other actions leave the task running.
        	activity.gameCommands.cancelTask("specialtask");
        	Log.e("", "the key is up !");
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still run.
        return false;
	}
}
