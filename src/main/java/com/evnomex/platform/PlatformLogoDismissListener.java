/*
 * Runs when the logo screen's confirm dialog closes. The owner's openDownloadOnDismiss flag, read
 * at that moment, picks between opening the download page and the normal post-check path.
 */
package com.evnomex.platform;

import android.content.DialogInterface;
import android.util.Log;

public class PlatformLogoDismissListener implements DialogInterface.OnDismissListener {
	final platformLogo owner;

	protected PlatformLogoDismissListener(platformLogo owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Log.i("debug", "the dialog dismiss !");
		if (owner.openDownloadOnDismiss) {
			owner.openDownloadPage();
		} else {
			owner.proceedAfterCheck();
		}
	}

}
