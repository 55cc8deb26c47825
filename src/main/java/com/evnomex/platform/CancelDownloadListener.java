/*
 * On click, shows the network dialog with a string resource, asks the logo's connection to
 * applyApn, then cancels and clears the retry dialog. These are the same steps as
 * DialogButtonListener's MSG_NET_FAILED branch.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

class CancelDownloadListener implements android.content.DialogInterface.OnClickListener{
	final platformLogo logo;
	
	CancelDownloadListener(platformLogo logo){
		this.logo = logo;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
    {
        // 点击了Cancel
        logo.showNetDialog(logo.getString(2131231780));
        logo.connection.applyApn();
        logo.retryDialog.cancel();
        logo.retryDialog = null;
    }
}
