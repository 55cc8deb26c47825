package com.evnomex.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stops the repeating "specialtask" started by a long press once the finger lifts.
 */
public class SpecialTaskTouchListener implements View.OnTouchListener{
	final HeroActivity activity;
	public SpecialTaskTouchListener(HeroActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
        int i = motionevent.getAction();
        if (i == MotionEvent.ACTION_UP){
        	// Cancels on ACTION_UP only; other actions, including cancel, leave the task running.
        	activity.gameCommands.cancelTask("specialtask");
        	Log.e("", "the key is up !");
        }
        // Returning false leaves the event unconsumed, so the view's click and long-click handling
        // still run.
        return false;
	}
}
