/*
 * Dismiss listener that sets the member screen's inputDialog to null when the dialog closes, so
 * the activity keeps no reference to it.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

/** 对话框关闭时清除 inputDialog 引用 */
class MemberDetailDismissListener implements DialogInterface.OnDismissListener {
	final UnionSeeMemberActivity activity;
	
	MemberDetailDismissListener(UnionSeeMemberActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		activity.inputDialog = null;
	}

}
