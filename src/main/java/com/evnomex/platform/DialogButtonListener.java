/*
 * Shared button handler for platformLogo's retry dialog; the action given at construction chooses
 * the response. MSG_RETRY_DIALOG and MSG_NET_RETRY rerun logo.initialize, and MSG_NET_FAILED shows
 * the network dialog and calls applyApn. In these three cases the retry dialog is then cancelled
 * and the field cleared; any other action does nothing.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class DialogButtonListener implements android.content.DialogInterface.OnClickListener{
	final platformLogo logo;
	final int action;
	
	DialogButtonListener(platformLogo logo,int action){
		this.logo = logo;
		this.action = action;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
    {
        // 对不同的错误进行对应处理
        if (action == platformLogo.MSG_RETRY_DIALOG)
        {
            // initialize runs while retryDialog is still set, and the dialog is cancelled
            // afterwards.
            logo.initialize();
            logo.retryDialog.cancel();
            logo.retryDialog = null;
        }
        // 登录错误对应处理
        else if (action == platformLogo.MSG_NET_FAILED)
        {
            logo.showNetDialog(logo.getString(2131231780));
            logo.connection.applyApn();
            logo.retryDialog.cancel();
            logo.retryDialog = null;
        }
        else if (action == platformLogo.MSG_NET_RETRY)
        {
            logo.initialize();
            logo.retryDialog.cancel();
            logo.retryDialog = null;
        }
    }
}
