/*
 * Dialog close-button handler: dismisses the activity's current dialog, if any, and clears the
 * reference.
 */
package com.evnomex.activity;

import android.view.View;

// 提示框关闭的监听器
class SeeJobDialogCloseListener implements View.OnClickListener{
	final SeeJobActivity activity;
	SeeJobDialogCloseListener(SeeJobActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		if(activity.dialog!=null){
			activity.dialog.dismiss();
			activity.dialog = null;
		}
	}
}
