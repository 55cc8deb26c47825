// Stand-in for the sign-in and billing SDK (not the vendor's code): opens ContainerActivity, which
// answers the caller's callback.
package com.qihoopay.insdk.matrix;

import android.app.Activity;
import android.content.Intent;

import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.sdk.protocols.IDispatcherCallback;

public class Matrix {

	/**
	 * Nothing to set up; the startup callback is told so at once.
	 */
	public static void init(Activity activity, boolean landscape, IDispatcherCallback callback) {
		callback.onFinished("{\"error_code\":0}");
	}

	/**
	 * The intent's "function_code" picks the screen: 1 sign-in, 14 account switch, 2 payment, 8 the
	 * account center.
	 */
	public static void invokeActivity(Activity activity, Intent intent, IDispatcherCallback callback) {
		ContainerActivity.callback = callback;
		activity.startActivity(intent);
	}

	public static void destroy(Activity activity) {
		ContainerActivity.callback = null;
	}
}
