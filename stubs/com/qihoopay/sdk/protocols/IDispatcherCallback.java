// Stand-in for the sign-in and billing SDK (not the vendor's code): the result callback it hands JSON to.
package com.qihoopay.sdk.protocols;

public interface IDispatcherCallback {
	void onFinished(String data);
}
