/*
 * Click handler that makes the member screen close its input dialog through dismissInputDialog,
 * whichever view was clicked.
 */
package com.evnomex.activity;

import android.view.View;

/** 点击后调用 dismissInputDialog */
class MemberInputCloseClick implements View.OnClickListener {

    final UnionSeeMemberActivity activity;

    MemberInputCloseClick(UnionSeeMemberActivity act)
    {
    	activity = act;
    }

    @Override
    public void onClick(View v) 
    {
		activity.dismissInputDialog();
    }

}
