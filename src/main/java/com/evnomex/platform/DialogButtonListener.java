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
        if (action == platformLogo.SEND_ERROR)
        {
            logo.resendMessage();
            logo.retryDialog.cancel();
            logo.retryDialog = null;
        }
        // 登录错误对应处理
        else if (action == platformLogo.LOGIN_ERROR)
        {
            logo.showTipsDialog(logo.getString(2131231780));
            // A login error reconnects from scratch instead of resending.
            logo.connection.connect();
            logo.retryDialog.cancel();
            logo.retryDialog = null;
        }
        else if (action == platformLogo.RESEND_ERROR)
        {
            logo.resendMessage();
            logo.retryDialog.cancel();
            logo.retryDialog = null;
        }
    }
}
