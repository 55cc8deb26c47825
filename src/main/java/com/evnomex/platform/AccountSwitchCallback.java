/*
 * Receives the result of an account switch as a string, hands it to the login screen to parse, and
 * starts that screen's access-token thread with what the parse returns.
 */
package com.evnomex.platform;

import android.util.Log;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

class AccountSwitchCallback implements IDispatcherCallback {
	final platformLogin owner;

	AccountSwitchCallback(platformLogin owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished(String data) {
		Log.d("trace", "mAccountSwitchCallback, data is " + data);
		String qihooUserInfo = owner.parseAuthorizationCode(data);
		owner.startAccessTokenThread(qihooUserInfo);
	}
}
