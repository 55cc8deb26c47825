package com.evnomex.platform;

import android.util.Log;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

class LoginCallback2 implements IDispatcherCallback {
	final platformLogin owner;

	LoginCallback2(platformLogin owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished(String data) {
		Log.e("trace", "mLoginCallback, data is " + data);
		String qihooUserInfo = owner.parseAuthorizationCode(data);
		owner.startAccessTokenThread(qihooUserInfo);
	}
}
