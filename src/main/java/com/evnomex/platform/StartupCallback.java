/*
 * Handles the dispatcher's finish call by logging the returned data string at error level under
 * tag devtag.
 */
package com.evnomex.platform;

import android.util.Log;

import com.qihoopay.sdk.protocols.IDispatcherCallback;

//360 SDK启动回调
class StartupCallback implements IDispatcherCallback {

	final platformLogin login;
	
	StartupCallback(platformLogin login)
	{
		this.login = login;
	}
	
	@Override
	public void onFinished(String data) 
	{
		Log.e("devtag","matrix startup callback,result is " + data);
	}
}
