/*
 * Help-button handler for the member screen that opens HelpDocumentActivity with request code 0
 * and leaves the member screen open.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/** 联盟成员画面帮助按钮点击事件处理 */
class MemberHelpClick implements View.OnClickListener {
    final UnionSeeMemberActivity activity;

    MemberHelpClick(UnionSeeMemberActivity act)
    {
    	activity = act;
    }

    @Override
    public void onClick(View v) 
    {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
    }
}
