/*
 * Opens MiliActionActivity when the floating view is tapped, using the view's stored context.
 * FLAG_ACTIVITY_NEW_TASK is needed because that context need not be an activity.
 */
package com.evnomex.floatview;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evnomex.activity.MiliActionActivity;

public class FloatViewClickListener implements View.OnClickListener {
	
	final FloatView floatView;
	
	public FloatViewClickListener(FloatView view) {
	    floatView = view;
	}
	
	@Override
	public void onClick(View v) {
		Log.e("fvdebug","float view is click -----");
		Intent intent = new Intent(floatView.context, MiliActionActivity.class);  
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
		floatView.context.startActivity(intent);  
	}

}
