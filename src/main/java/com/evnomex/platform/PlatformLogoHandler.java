/*
 * Carries out logo-screen steps for numbered messages. Two separate if-chains are checked one
 * after the other. Codes 8195 to 8200 drive the version-check state, game entry and splash
 * visuals. The platformLogo MSG_ values 1 to 7 drive dialogs, startup, shutdown and the
 * connectivity toast.
 */
package com.evnomex.platform;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.evnomex.ConfigLoader;
import com.evnomex.R;

public class PlatformLogoHandler extends Handler {
	final platformLogo owner;   //外部类的引用

	public PlatformLogoHandler(platformLogo owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		// 8195 marks the version check as done and sets ConfigLoader.verbose. After that, refresh
		// can post 8197 once enough of its calls have been counted.
		if (8195 == msg.what) {
			ConfigLoader.verbose = true;
			owner.dismissNetDialog();
			owner.versionChecked = true;

		} else if (8197 == msg.what) {

			owner.enterGame();

		} else if (8199 == msg.what) {

			// 8199 and 8200 switch between the loading scene with no logo image and the scene
			// colour with the splash image.
			owner.background.setBackgroundResource(R.drawable.scene_loading);
			owner.logoImage.setImageBitmap(null);

		} else if (8200 == msg.what) {

			owner.background.setBackgroundColor(owner.getResources().getColor(R.color.bg_scene));
			owner.logoImage.setImageResource(R.drawable.splash);
		}

		// The MSG_ fields are non-final statics, so they are read each time a message is handled.
		// A code that matched the first chain is still tested here.
		if (platformLogo.MSG_RETRY_DIALOG == msg.what) {
			owner.showRetryDialog(owner.getString(R.string.retry_content), platformLogo.MSG_RETRY_DIALOG);
		} else if (platformLogo.MSG_NET_FAILED == msg.what) {
			owner.showRetryDialog(owner.getString(R.string.network_failed_pass), platformLogo.MSG_NET_FAILED);
		} else if (platformLogo.MSG_NET_RETRY == msg.what) {
			owner.showRetryDialog(owner.getString(R.string.network_failed_retry), platformLogo.MSG_NET_FAILED);
		} else if (platformLogo.MSG_START_GAME == msg.what) {
			// Closes any wait dialog and then runs the full setup again: socket, listeners, timer
			// and views.
			owner.dismissNetDialog();
			owner.initialize();

		} else if (platformLogo.MSG_FINISH == msg.what) {
			owner.shutdown();
		} else if (platformLogo.MSG_SHOW_NOTICE == msg.what) {
			owner.showNetDialog(owner.getString(R.string.network_fetch));
		} else if (platformLogo.MSG_NO_NETWORK == msg.what) {
			// The toast only shows if the connection check, which polls up to four times, still
			// finds no connection.
			if (!owner.isNetworkAvailable()) {
				Toast.makeText(owner, owner.getString(R.string.no_network), Toast.LENGTH_SHORT).show();
			}
		}

	}

}
