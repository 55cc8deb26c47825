/*
 * Click handler that makes the member screen open its input dialog through showInputDialog,
 * whichever view was clicked.
 */
package com.evnomex.activity;

import android.view.View;

/** 点击后显示输入对话框 */
public class MemberDetailClick implements View.OnClickListener {
	final UnionSeeMemberActivity activity;

	public MemberDetailClick(UnionSeeMemberActivity a) 
	{
		activity = a;
	}

	@Override
	public void onClick(View view) 
	{
		activity.showInputDialog();
	}

}
