/*
 * On dialog dismissal, dismisses and drops any dialog still referenced by the activity, so the
 * dialog field is null afterwards.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

// 对话框关闭的监听器，释放对话框
public class SeeJobDialogDismissListener implements DialogInterface.OnDismissListener{
	final SeeJobActivity activity;
	public SeeJobDialogDismissListener(SeeJobActivity activity){
		this.activity = activity;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		if(activity.dialog!=null){
			activity.dialog.dismiss();
			activity.dialog = null;
		}
	}
}
