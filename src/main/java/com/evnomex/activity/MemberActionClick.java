/*
 * Click handler that makes the member screen close its member dialog through dismissMemberDialog.
 */
package com.evnomex.activity;

import android.view.View;

/** 点击后调用 dismissMemberDialog */
class MemberActionClick implements View.OnClickListener {
	final UnionSeeMemberActivity activity;

	MemberActionClick(UnionSeeMemberActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.dismissMemberDialog();
	}

}
