/*
 * Hands the login dispatcher's finished data to the owning platformLogin: it first parses the
 * authorization code out of that data, then starts the access-token thread with what the parse
 * returned.
 */
package com.evnomex.platform;

import android.util.Log;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

class AuthCodeCallback implements IDispatcherCallback {
	final platformLogin owner;

	AuthCodeCallback(platformLogin owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished(String data) {
		Log.e("trace", "mLoginCallback, data is " + data);
		String qihooUserInfo = owner.parseAuthorizationCode(data);
		owner.startAccessTokenThread(qihooUserInfo);
	}
}
