/*
 * Retry button of platformLogin's alert: dismisses login.alertDialog and calls beginLogin to start
 * the login again.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

    class RetryDialogClickListener implements DialogInterface.OnClickListener
    {
    	final platformLogin login;
    	RetryDialogClickListener(platformLogin login){
    		this.login = login;
    	}
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // 重新登录
        	login.alertDialog.dismiss();
            login.beginLogin();
        }
    }
