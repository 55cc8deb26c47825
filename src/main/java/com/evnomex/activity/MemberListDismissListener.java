/*
 * Dismiss listener that sets the member screen's detailDialog to null when the dialog closes, so
 * the activity keeps no reference to it.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

/** 对话框关闭时清除 detailDialog 引用 */
class MemberListDismissListener implements DialogInterface.OnDismissListener {
	final UnionSeeMemberActivity activity;
	
	MemberListDismissListener(UnionSeeMemberActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		activity.detailDialog = null;
	}

}
