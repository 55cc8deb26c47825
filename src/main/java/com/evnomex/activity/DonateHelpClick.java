/*
 * Help-button handler for the donate screen that opens HelpDocumentActivity with request code 0
 * and leaves the donate screen open.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

/** 提交资源帮助按钮点击事件处理 */
class DonateHelpClick implements View.OnClickListener {
    final UnionResourceDonateActivity activity;

    DonateHelpClick(UnionResourceDonateActivity act)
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
